package app.disease.presenter;

import app.response.DiseaseListResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the disease list to showDiseases. The item must be a DiseaseListResponse.
 */
public final class DiseasesConsumer implements Consumer {
    public final DiseaseView view;

    public DiseasesConsumer(DiseaseView diseaseView) {
        this.view = diseaseView;
    }

    @Override
    public final void accept(Object response) {
        this.view.showDiseases((DiseaseListResponse) response);
    }
}
