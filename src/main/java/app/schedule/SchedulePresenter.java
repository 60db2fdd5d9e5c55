/*
 * Holds the schedule screen's view; onSubscribe takes a Disposable, fitting doOnSubscribe, and
 * shows progress, so the view must be a BaseFragment.
 */
package app.schedule;

import app.base.BaseFragment;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class SchedulePresenter extends BasePresenter {

    public final ScheduleView view;

    public SchedulePresenter(ScheduleView view) {
        super(view);
        this.view = view;
    }

    public void onSubscribe(Disposable disposable) {
        ((BaseFragment) view).showProgress();
    }





}
