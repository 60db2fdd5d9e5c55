/*
 * Fetches a patient's allergy list for an AllergyView and hands it to showAllergies through
 * AllergiesConsumer.
 */
package app.allergy.presenter;

import common.net.RequestHelper;

import io.reactivex.internal.functions.Functions;
import app.base.BasePresenter;
import app.response.WrapperListResponse;

public class AllergyPresenter extends BasePresenter {
    public final AllergyView view;

    public void loadAllergies(int id) {
        // Progress shows on subscribe, and AllergiesCompleteAction hides it in doFinally, after
        // success, error or disposal; errors go to handleError, and the subscription is kept in
        // compositeDisposable.
        compositeDisposable.add(RequestHelper.getById("api/PatientAllergies/", id, apiHelper, null, WrapperListResponse.class).doOnSubscribe(disposable -> this.view.showProgress()).doFinally(new AllergiesCompleteAction(this.view)).subscribe(new AllergiesConsumer(this.view), this::handleError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public AllergyPresenter(AllergyView view) {
        super(view);
        this.view = view;
    }
}
