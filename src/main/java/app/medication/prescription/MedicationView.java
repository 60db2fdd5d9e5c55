package app.medication.prescription;

import app.base.BaseView;

/**
 * The medications and past prescriptions screen, as its presenter and callbacks see it.
 */
public interface MedicationView extends BaseView {
    void loadMedications();

    void showMedications(app.response.PatientMedicineListResponse medications);

    void showAppointments(app.response.ListEnvelopeResponse appointments);
}
