/*
 * Fetches a patient's disease list for a DiseaseView and passes it to showDiseases through
 * DiseasesConsumer.
 */
package app.disease.presenter;

import common.net.RequestHelper;

import io.reactivex.internal.functions.Functions;
import app.base.BasePresenter;
import app.response.DiseaseListResponse;

public class DiseasePresenter extends BasePresenter {
    public final DiseaseView view;

    public void loadDiseases(int id) {
        // doFinally runs DiseasesCompleteAction after success, error or disposal, so progress
        // shown on subscribe is always hidden; failures go to handleError.
        compositeDisposable.add(RequestHelper.getById("api/PatientDiseases/", id, apiHelper, null, DiseaseListResponse.class).doOnSubscribe(disposable -> this.view.showProgress()).doFinally(new DiseasesCompleteAction(this.view)).subscribe(new DiseasesConsumer(this.view), this::handleError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public DiseasePresenter(DiseaseView view) {
        super(view);
        this.view = view;
    }
}
