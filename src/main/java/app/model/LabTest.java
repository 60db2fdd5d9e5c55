/*
 * Describes one lab test of a patient: the lab, the test center, the test date, the result text, a
 * path to a result, and the creation date. Gson reads each field from either a capitalized key or
 * a camelCase alternate, so "LabName" and "labName" both fill labName, while writing uses the
 * capitalized name. Only patient has no alternate, and it is typed Object, so it takes whatever
 * shape the JSON gives. Instances also pass through Java serialization.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabTest implements Serializable{

    public static final long serialVersionUID = 721363397627788152L;

    /**
     * If one JSON object holds both "Id" and "id", Gson keeps whichever it processes last.
     */
    @SerializedName(value="Id", alternate="id")
    public Integer id;

    @SerializedName(value="PatientId", alternate="patientId")
    public Integer patientId;

    @SerializedName(value="LabId", alternate="labId")
    public Integer labId;

    @SerializedName(value="LabName", alternate="labName")
    public String labName;

    @SerializedName(value="CenterName", alternate="centerName")
    public String centerName;

    @SerializedName(value="TestDate", alternate="testDate")
    public String testDate;

    @SerializedName(value="TestResults", alternate="testResults")
    public String testResults;

    /**
     * Only text; nothing here opens or checks what the path names.
     */
    @SerializedName(value="TestResultPath", alternate="testResultPath")
    public String testResultPath;

    @SerializedName(value="CreationDate", alternate="creationDate")
    public String creationDate;

    /**
     * Typed Object, so Gson turns a JSON object here into a generic map, an array into a list and
     * a number into a Double, not into a typed patient class.
     */
    @SerializedName("Patient")
    public Object patient;

    public LabTest() {
    }

    /**
     * Takes every field in declaration order with patient last; no argument is checked or
     * converted.
     */
    public LabTest(Integer id, Integer patientId, Integer labId,
                   String labName, String centerName, String testDate,
                   String testResults, String testResultPath,
                   String creationDate, Object patient) {
        this.id = id;
        this.patientId = patientId;
        this.labId = labId;
        this.labName = labName;
        this.centerName = centerName;
        this.testDate = testDate;
        this.testResults = testResults;
        this.testResultPath = testResultPath;
        this.creationDate = creationDate;
        this.patient = patient;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLabId() {
        return labId;
    }

    public String getLabName() {
        return labName;
    }

    public Object getPatient() {
        return patient;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestResultPath() {
        return testResultPath;
    }

    public String getTestResults() {
        return testResults;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabId(Integer labId) {
        this.labId = labId;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    /**
     * Java serialization of the LabTest throws NotSerializableException if the object set here is
     * not Serializable.
     */
    public void setPatient(Object patient) {
        this.patient = patient;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setTestResultPath(String testResultPath) {
        this.testResultPath = testResultPath;
    }

    public void setTestResults(String testResults) {
        this.testResults = testResults;
    }

}
