/*
 * Screen contract that receives the PatientHistory loaded by PatientPresenter.
 */
package app.patient.presenter;

import app.base.BaseView;
import app.model.PatientHistory;

public interface PatientView extends BaseView {
    void showPatient(PatientHistory patient);
}
