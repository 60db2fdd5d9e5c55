/*
 * Loads a patient's family history from the API and drives the view. Progress shows on subscribe
 * and hides in doFinally. The response reaches the view through FamilyHistorySuccessConsumer, and
 * errors go to handleError.
 */
package ui.emr.family_history;

import app.base.BasePresenter;
import app.response.ItemWrapperListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class FamilyHistoryPresenter extends BasePresenter {


    public final FamilyHistoryView view;

    public FamilyHistoryPresenter(FamilyHistoryView view) {
        super(view);
        this.view = view;
    }

    /**
     * The id goes into the URL path unchanged. Errors go to handleError.
     */
    public void loadHistory(int id) {
        Observable familyHistory = apiHelper.getWithQuery(
                "api/PatientFamilyHistories/" + id, null, ItemWrapperListResponse.class);
        // Adding the subscription to compositeDisposable means disposing the composite cancels the
        // request. The empty onSubscribe consumer leaves showing progress to doOnSubscribe.
        compositeDisposable.add(familyHistory
                .doOnSubscribe(disposable -> view.showProgress())
                .doFinally(new FamilyHistoryCompleteAction(view))
                .subscribe(new FamilyHistorySuccessConsumer(view), (Consumer<Throwable>) this::handleError,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
