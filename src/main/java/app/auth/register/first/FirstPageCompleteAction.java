/*
 * RxJava action that hides the first page's progress indicator; the view must be a BaseFragment or
 * the cast throws.
 */
package app.auth.register.first;

import app.base.BaseFragment;

public final class FirstPageCompleteAction implements io.reactivex.functions.Action {
  public FirstPageCompleteAction(RegisterFirstPageView view) {
    this.view = view;
  }

  public final RegisterFirstPageView view;

  @Override
  public final void run() {
    ((BaseFragment) view).hideProgress();
  }
}
