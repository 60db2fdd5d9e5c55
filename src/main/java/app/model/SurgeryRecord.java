/*
 * Holds one past surgery for a patient, read and written as JSON by Gson. Each field's primary key
 * is the lower-camel name and its alternate is the capitalised form, so Gson accepts either
 * spelling when reading but always writes the lower-camel one. The all-argument constructor and
 * the setters just store values, and patientModel carries the nested patient object as a
 * PatientProfile.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurgeryRecord implements Serializable {

    /**
     * Fixed serialization version id, skipped by Gson as a static field; changing it breaks
     * reading previously serialized instances.
     */
    public final static long serialVersionUID = 2621180665941441957L;
    @SerializedName(value = "id", alternate = "Id")
    public Integer id;
    @SerializedName(value = "patientId", alternate = "PatientId")
    public Integer patientId;
    @SerializedName(value = "surgeryName", alternate = "SurgeryName")
    public String surgeryName;
    @SerializedName(value = "bodyPart", alternate = "BodyPart")
    public String bodyPart;
    /**
     * Kept as the raw string from the JSON with no date parsing, while creationDate is typed
     * Object and may hold any JSON value.
     */
    @SerializedName(value = "surgeryDate", alternate = "SurgeryDate")
    public String surgeryDate;
    @SerializedName(value = "medicalCenter", alternate = "MedicalCenter")
    public String medicalCenter;
    @SerializedName(value = "surgicianName", alternate = "SurgicianName")
    public String surgicianName;
    @SerializedName(value = "creationDate", alternate = "CreationDate")
    public Object creationDate;
    /**
     * Read from "patient" or "Patient". PatientProfile implements Serializable, so a record
     * holding one can still be written with Java serialization.
     */
    @SerializedName(value = "patient", alternate = "Patient")
    public PatientProfile patientModel;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SurgeryRecord() {
    }

    /**
     * 
     * @param patientModel
     * @param id
     * @param patientId
     * @param surgicianName
     * @param creationDate
     * @param bodyPart
     * @param surgeryName
     * @param medicalCenter
     * @param surgeryDate
     */
    public SurgeryRecord(Integer id, Integer patientId, String surgeryName, String bodyPart, String surgeryDate, String medicalCenter, String surgicianName, Object creationDate, PatientProfile patientModel) {
        // Stores each argument unchanged. surgeryName, bodyPart, surgeryDate, medicalCenter and
        // surgicianName are consecutive Strings, so swapped arguments compile without error.
        super();
        this.id = id;
        this.patientId = patientId;
        this.surgeryName = surgeryName;
        this.bodyPart = bodyPart;
        this.surgeryDate = surgeryDate;
        this.medicalCenter = medicalCenter;
        this.surgicianName = surgicianName;
        this.creationDate = creationDate;
        this.patientModel = patientModel;
    }

    public String getBodyPart() {
        return bodyPart;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public Integer getId() {
        return id;
    }

    public String getMedicalCenter() {
        return medicalCenter;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public PatientProfile getPatientModel() {
        return patientModel;
    }

    public String getSurgeryDate() {
        return surgeryDate;
    }

    public String getSurgeryName() {
        return surgeryName;
    }

    public String getSurgicianName() {
        return surgicianName;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMedicalCenter(String medicalCenter) {
        this.medicalCenter = medicalCenter;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPatientModel(PatientProfile patientModel) {
        this.patientModel = patientModel;
    }

    public void setSurgeryDate(String surgeryDate) {
        this.surgeryDate = surgeryDate;
    }

    public void setSurgeryName(String surgeryName) {
        this.surgeryName = surgeryName;
    }

    public void setSurgicianName(String surgicianName) {
        this.surgicianName = surgicianName;
    }

}
