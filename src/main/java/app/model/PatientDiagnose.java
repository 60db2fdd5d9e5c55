/*
 * Maps a diagnosis entry from JSON, keys Id and PatientDiagnoseName, into a boxed id and a name;
 * both stay null when their keys are absent from the payload.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PatientDiagnose {
    @SerializedName("Id")
    public Integer id;
    @SerializedName("PatientDiagnoseName")
    public String patientDiagnoseName;

    public Integer getId() {
        return this.id;
    }

    public String getPatientDiagnoseName() {
        return this.patientDiagnoseName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientDiagnoseName(String patientDiagnoseName) {
        this.patientDiagnoseName = patientDiagnoseName;
    }
}
