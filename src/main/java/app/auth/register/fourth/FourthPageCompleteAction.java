/*
 * RxJava action that hides the fourth page's progress indicator; the view must be a BaseFragment
 * or the cast throws.
 */
package app.auth.register.fourth;

import app.base.BaseFragment;

public final class FourthPageCompleteAction implements io.reactivex.functions.Action {
  public FourthPageCompleteAction(RegisterFourthPageView view) {
    this.view = view;
  }

  public final RegisterFourthPageView view;

  @Override
  public final void run() {
    ((BaseFragment) view).hideProgress();
  }
}
