package app.mycredit.presenter;

import com.zenvenor.se7etak_for_doctors.ui.mycredit.MyCreditFragment;

import app.ui.binding.SearchBinding;

import app.ui.common.DatePickerHelper;

public final class CreditTextCallback implements DatePickerHelper.DatePickerListener {
	public final MyCreditFragment fragment;

	public CreditTextCallback(MyCreditFragment myCreditFragment) {
		this.fragment = myCreditFragment;
	}

	/**
	 * The first value is stored as the fragment's end date. The second value is only shown in
	 * genericNameInput.
	 */
	@Override
	public final void onDateSet(String str, String str2) {
		MyCreditFragment myCreditFragment = this.fragment;
		myCreditFragment.endDate = str;
		((SearchBinding) myCreditFragment.binding).toTimeInput.setText(str2);
	}
}
