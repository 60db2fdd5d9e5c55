package app.medication.prescription;

import app.base.BaseView;

/**
 * Declares no members of its own. Callers cast it to MedicationActivity or BaseActivity to reach
 * behaviour.
 */
public interface MedicationView extends BaseView {
    void loadMedications();

    void showMedications(app.response.PatientMedicineListResponse medications);

    void showAppointments(app.response.ListEnvelopeResponse appointments);
}
