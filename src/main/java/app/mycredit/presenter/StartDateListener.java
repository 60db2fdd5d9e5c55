/*
 * Date-picker callback for the credit screen's start date. It writes straight into the fragment's
 * public fields and keeps the stored value and the shown text separate.
 */
package app.mycredit.presenter;

import com.zenvenor.se7etak_for_doctors.ui.mycredit.MyCreditFragment;

import app.ui.binding.SearchBinding;

import app.ui.common.DatePickerHelper;

public final class StartDateListener implements DatePickerHelper.DatePickerListener {
	public final MyCreditFragment fragment;

	public StartDateListener(MyCreditFragment myCreditFragment) {
		this.fragment = myCreditFragment;
	}

	/**
	 * The first value is stored as the fragment's start date. The second value is only shown in
	 * fromTimeInput.
	 */
	@Override
	public final void onDateSet(String isoDate, String date) {
		// Stored before the text changes. The cast that follows requires the fragment's binding to
		// be a SearchBinding.
		this.fragment.startDate = isoDate;
		((SearchBinding) this.fragment.binding).fromTimeInput.setText(date);
	}
}
