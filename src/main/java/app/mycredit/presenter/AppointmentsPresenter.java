/*
 * Fetches the finished appointments of one doctor between two dates and hands the list to
 * CreditsConsumer. Progress shows when the request is subscribed and is hidden by
 * HideLoadingAction in doFinally. doFinally runs after success, failure or disposal. Failures go
 * to handleError inherited from BasePresenter.
 */
package app.mycredit.presenter;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.response.ListEnvelopeResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class AppointmentsPresenter extends BasePresenter {
	/**
	 * Typed as MyCreditView but cast to BaseFragment for progress, so the implementation must be a
	 * BaseFragment.
	 */
	public final MyCreditView view;

	public AppointmentsPresenter(MyCreditView myCreditView) {
		super(myCreditView);
		this.view = myCreditView;
	}

	public void loadAppointments(int doctorId, String startDate, String endDate) {
		// doctorId and both dates are joined into the path without encoding, so a date containing
		// "/" would split into extra path segments.
		Observable observable = this.apiHelper.getWithQuery(
				"api/Appointments/GetAppointmentsByDocorIdAndDates/" + doctorId + "/" + startDate + "/" + endDate + "/Finished",
				null, ListEnvelopeResponse.class);
		CompositeDisposable disposables = this.compositeDisposable;
		Consumer showProgress = new Consumer() {
			public final void accept(Object obj) {
				((BaseFragment) AppointmentsPresenter.this.view).showProgress();
			}
		};
		Observable chained = observable.doOnSubscribe(showProgress);
		chained = chained.doFinally(new HideLoadingAction(this.view));
		// The subscription is added to compositeDisposable. A successful list goes to
		// CreditsConsumer and any failure goes to handleError.
		disposables.add(chained.subscribe(new CreditsConsumer(this.view), new Consumer() {
			public final void accept(Object obj) {
				AppointmentsPresenter.this.handleError((Throwable) obj);
			}
		}));
	}
}
