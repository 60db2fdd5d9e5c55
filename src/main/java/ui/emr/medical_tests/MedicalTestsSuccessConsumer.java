package ui.emr.medical_tests;

import app.response.EntryListResponse;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.MedicalTestsActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands the response to the screen. Needs a MedicalTestsActivity view and an EntryListResponse
 * value.
 */
public final class MedicalTestsSuccessConsumer implements Consumer
{
    public final MedicalTestsView view;
    
    public MedicalTestsSuccessConsumer(final MedicalTestsView view) {
        this.view = view;
    }
    
    @Override
    public final void accept(final Object o) {
        ((MedicalTestsActivity) this.view).showTests((EntryListResponse) o);
    }
}
