/*
 * Date-picker callback for the credit screen's end date. It writes straight into the fragment's
 * public fields and keeps the stored value and the shown text separate.
 */
package app.mycredit.presenter;

import com.zenvenor.se7etak_for_doctors.ui.mycredit.MyCreditFragment;

import app.ui.binding.SearchBinding;

import app.ui.common.DatePickerHelper;

public final class EndDateListener implements DatePickerHelper.DatePickerListener {
	public final MyCreditFragment fragment;

	public EndDateListener(MyCreditFragment myCreditFragment) {
		this.fragment = myCreditFragment;
	}

	/**
	 * The first value is stored as the fragment's end date. The second value is only shown in
	 * toTimeInput.
	 */
	@Override
	public final void onDateSet(String isoDate, String date) {
		// Stored before the text changes. The cast that follows requires the fragment's binding to
		// be a SearchBinding.
		this.fragment.endDate = isoDate;
		((SearchBinding) this.fragment.binding).toTimeInput.setText(date);
	}
}
