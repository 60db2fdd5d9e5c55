/*
 * Rx Action that hides the progress indicator. The wrapped view must be a BaseFragment for the
 * cast to succeed.
 */
package app.auth.doctorlink;

import app.base.BaseFragment;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final DoctorLinkView view;

    public HideLoadingAction(DoctorLinkView doctorLinkView) {
        view = doctorLinkView;
    }

    @Override
    public final void run() {
        ((BaseFragment)view).hideProgress();
    }
}
