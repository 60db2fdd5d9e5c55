/*
 * Carries a patient's medical history exchanged as JSON through Gson with camelCase keys, together
 * with three lists of nested records for surgeries, medical tests and medication prescriptions.
 * The accessors only read or assign fields. The lists start empty, but a key sent as JSON null
 * replaces a list with null, and the setters accept any list, so null is still possible. Scalar
 * fields stay null when their key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientHistory implements Serializable {
    /**
     * Pinned so that serialized forms stay compatible as the class changes; serializing a history
     * with entries also requires each element type to be Serializable, or writeObject throws
     * NotSerializableException.
     */
    public static final long serialVersionUID = -1506324933709354619L;
    @SerializedName("patientSurgery")
    public List<SurgeryRecord> patientSurgeriesModel = new ArrayList<>();
    @SerializedName("patientMedicalTest")
    public List<LabTest> patientMedicalTestsModel = new ArrayList<>();
    @SerializedName("patientMedicationPrescription")
    public List<MedicationOrder> patientMedicationPrescriptionModel = new ArrayList<>();
    /**
     * Boxed, so it has three states: true, false, or null when not supplied, and unboxing null
     * throws.
     */
    @SerializedName("alcohol")
    public Boolean alcohol;
    @SerializedName("allergyName")
    public String allergyName;
    @SerializedName("allergyNotes")
    public String allergyNotes;
    @SerializedName("bloodType")
    public String bloodType;
    @SerializedName("cityId")
    public Integer cityId;
    /**
     * Kept as one free-text string rather than a list; no splitting happens here.
     */
    @SerializedName("diseases")
    public String diseases;
    @SerializedName("diseasesNotes")
    public String diseasesNotes;
    @SerializedName("email")
    public String email;
    @SerializedName("familyHistory")
    public String familyHistory;
    @SerializedName("familyHistoryNotes")
    public String familyHistoryNotes;
    @SerializedName("fullName")
    public String fullName;
    /**
     * JSON numbers such as 170 or 170.5 both parse into a Double, and this class fixes no unit.
     */
    @SerializedName("height")
    public Double height;
    @SerializedName("maritalStatus")
    public String maritalStatus;
    /**
     * Typed Object, unlike the String notes fields, so Gson yields a String, Double, map or list
     * depending on the JSON value.
     */
    @SerializedName("medicationNotes")
    public Object medicationNotes;
    @SerializedName("medications")
    public String medications;
    /**
     * Boxed id that is null when absent; compare with equals rather than ==, since Integer
     * identity holds only within the small cached range.
     */
    @SerializedName("patientId")
    public Integer patientId;
    @SerializedName("smoker")
    public Boolean smoker;
    @SerializedName("weight")
    public Double weight;

    public Boolean getAlcohol() {
        return alcohol;
    }

    public String getAllergyName() {
        return allergyName;
    }

    public String getAllergyNotes() {
        return allergyNotes;
    }

    public String getBloodType() {
        return bloodType;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getDiseases() {
        return diseases;
    }

    public String getDiseasesNotes() {
        return diseasesNotes;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getFamilyHistoryNotes() {
        return familyHistoryNotes;
    }

    public String getFullName() {
        return fullName;
    }

    public Double getHeight() {
        return height;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public Object getMedicationNotes() {
        return medicationNotes;
    }

    public String getMedications() {
        return medications;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Boolean getSmoker() {
        return smoker;
    }

    public Double getWeight() {
        return weight;
    }

    public void setAlcohol(Boolean alcohol) {
        this.alcohol = alcohol;
    }

    public void setAllergyName(String allergyName) {
        this.allergyName = allergyName;
    }

    public void setAllergyNotes(String allergyNotes) {
        this.allergyNotes = allergyNotes;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public void setDiseasesNotes(String diseasesNotes) {
        this.diseasesNotes = diseasesNotes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setFamilyHistoryNotes(String familyHistoryNotes) {
        this.familyHistoryNotes = familyHistoryNotes;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMedicationNotes(Object medicationNotes) {
        this.medicationNotes = medicationNotes;
    }

    public void setMedications(String medications) {
        this.medications = medications;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setSmoker(Boolean smoker) {
        this.smoker = smoker;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds to it changes this history
     * directly.
     */
    public List<SurgeryRecord> getPatientSurgeriesModel() {
        return patientSurgeriesModel;
    }

    public List<LabTest> getPatientMedicalTestsModel() {
        return patientMedicalTestsModel;
    }

    public List<MedicationOrder> getPatientMedicationPrescriptionModel() {
        return patientMedicationPrescriptionModel;
    }

    /**
     * Stores the caller's list by reference and accepts a null argument.
     */
    public void setPatientSurgeriesModel(List<SurgeryRecord> patientSurgeriesModel) {
        this.patientSurgeriesModel = patientSurgeriesModel;
    }

    public void setPatientMedicalTestsModel(List<LabTest> patientMedicalTestsModel) {
        this.patientMedicalTestsModel = patientMedicalTestsModel;
    }

    public void setPatientMedicationPrescriptionModel(List<MedicationOrder> patientMedicationPrescriptionModel) {
        this.patientMedicationPrescriptionModel = patientMedicationPrescriptionModel;
    }
}
