/*
 * Loads a patient's medical tests from the API and drives the view. Progress shows on subscribe
 * and hides in doFinally. The response goes to the view through MedicalTestsSuccessConsumer, and
 * errors go to handleError.
 */
package ui.emr.medical_tests;

import app.base.BasePresenter;
import app.response.EntryListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class MedicalTestsPresenter extends BasePresenter {


    public final MedicalTestsView view;

    public MedicalTestsPresenter(MedicalTestsView view) {
        super(view);
        this.view = view;
    }

    /**
     * The id goes into the URL path unchanged. Errors go to handleError.
     */
    public void loadTests(int id) {
        Observable request = apiHelper.getWithQuery(
                "api/PatientMedicalTests/" + id, null, EntryListResponse.class);
        // Adding to compositeDisposable means disposing the composite cancels the request. The
        // empty onSubscribe consumer leaves showing progress to doOnSubscribe.
        compositeDisposable.add(request
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new MedicalTestsCompleteAction(view))
                .subscribe(new MedicalTestsSuccessConsumer(view), (Consumer<Throwable>) this::handleError,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
