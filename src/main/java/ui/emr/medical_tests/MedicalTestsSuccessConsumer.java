package ui.emr.medical_tests;

import app.response.EntryListResponse;

import io.reactivex.functions.Consumer;

/**
 * Hands the response to the screen. Needs an EntryListResponse value.
 */
public final class MedicalTestsSuccessConsumer implements Consumer
{
    public final MedicalTestsView view;
    
    public MedicalTestsSuccessConsumer(final MedicalTestsView view) {
        this.view = view;
    }
    
    @Override
    public final void accept(final Object response) {
        this.view.showTests((EntryListResponse) response);
    }
}
