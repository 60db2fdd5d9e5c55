/*
 * Action for doFinally that hides the progress indicator. It casts the view to BaseFragment, so
 * any other MyCreditView throws ClassCastException.
 */
package app.mycredit.presenter;

import app.base.BaseFragment;

public final class HideLoadingAction implements io.reactivex.functions.Action {
	public final MyCreditView view;

	public HideLoadingAction(MyCreditView myCreditView) {
		this.view = myCreditView;
	}

	@Override
	public final void run() {
		((BaseFragment) this.view).hideProgress();
	}
}
