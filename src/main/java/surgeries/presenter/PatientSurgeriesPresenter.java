/*
 * Loads one patient's surgeries and sends them to the view. loadSurgeries builds a GET to the
 * patient's surgeries endpoint through the inherited apiHelper and shows progress on subscribe. It
 * hides the progress in doFinally, which runs on completion, error or disposal, and routes the
 * response to ShowSurgeriesConsumer and failures to handleError.
 */
package surgeries.presenter;

import app.base.BasePresenter;
import app.response.SurgeryListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class PatientSurgeriesPresenter extends BasePresenter {
    public final SurgeriesView view;

    public PatientSurgeriesPresenter(SurgeriesView view) {
        super(view);
        this.view = view;
    }

    public void loadSurgeries(final int patientId) {
        Observable request =
                apiHelper.getWithQuery("api/PatientSurgeries/" + patientId, null, SurgeryListResponse.class);
        // The subscription is passed to compositeDisposable.add.
        compositeDisposable.add(request
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new HideLoadingAction(view))
                .subscribe(new ShowSurgeriesConsumer(view), (Consumer<Throwable>) this::handleError,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));

    }
}
