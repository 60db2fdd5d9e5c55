package app.disease.presenter;

import com.zenvenor.se7etak_for_doctors.ui.emr.diseases.DiseasesActivity;

import app.response.DiseaseListResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the disease list to showDiseases. The view must be a DiseasesActivity and the item a
 * DiseaseListResponse.
 */
public final class DiseasesConsumer implements Consumer {
    public final DiseaseView view;

    public DiseasesConsumer(DiseaseView diseaseView) {
        this.view = diseaseView;
    }

    @Override
    public final void accept(Object obj) {
        ((DiseasesActivity) this.view).showDiseases((DiseaseListResponse) obj);
    }
}
