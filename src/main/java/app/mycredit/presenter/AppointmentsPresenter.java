package app.mycredit.presenter;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model2.ListEnvelopeResponse;

import j.a.k_2;
import j.a.z.c;

public class AppointmentsPresenter extends BasePresenter {
	public final MyCreditView view;

	public AppointmentsPresenter(MyCreditView myCreditView) {
		super(myCreditView);
		this.view = myCreditView;
	}

	/**
	 * The id and both dates are joined into the path unchanged, so they must already be in the
	 * form the endpoint expects.
	 */
	public void loadAppointments(int i, String str, String str2) {
		k_2 observable = this.apiHelper.get(
				"api/Appointments/GetAppointmentsByDocorIdAndDates/" + i + "/" + str + "/" + str2 + "/Finished",
				null, ListEnvelopeResponse.class);
		j.a.x.b disposables = this.compositeDisposable;
		c showProgress = new c() {
			public final void accept(Object obj) {
				((BaseFragment) AppointmentsPresenter.this.view).showProgress();
			}
		};
		k_2 chained = observable.i(showProgress);
		MyCreditView myCreditView = this.view;
		chained = chained.h(new HideLoadingAction(myCreditView));
		MyCreditView myCreditView2 = this.view;
		// The subscription is added to compositeDisposable. A successful list goes to
		// MyCreditAcceptConsumer and any failure goes to handleError.
		disposables.c(chained.o(new MyCreditAcceptConsumer(myCreditView2), new c() {
			public final void accept(Object obj) {
				AppointmentsPresenter.this.handleError((Throwable) obj);
			}
		}, j.a.a0.b.a.c, j.a.a0.b.a.d));
	}
}
