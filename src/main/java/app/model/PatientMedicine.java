/*
 * Holds one medicine entry on a patient's record, mapped to and from JSON by Gson through
 * @SerializedName keys. The accessors only read and write the public fields, with no checks or
 * conversion, so null stays null; creationDate is kept as the raw string from the JSON.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatientMedicine implements Serializable {

    /**
     * Fixed serialization version id. Gson ignores it as a static field, and changing it breaks
     * reading objects serialized with the old id.
     */
    public final static long serialVersionUID = 7501584350475711004L;
    @SerializedName("Id")
    public Integer id;
    @SerializedName("PatientId")
    public Integer patientId;
    @SerializedName("DrugIndexId")
    public Integer drugIndexId;
    @SerializedName("MedicineName")
    public String medicineName;
    @SerializedName("MedicineNotes")
    public String medicineNotes;
    /**
     * Boolean rather than boolean, so a JSON record without IsChronic leaves this null instead of
     * false; callers unboxing it must handle null.
     */
    @SerializedName("IsChronic")
    public Boolean isChronic;
    @SerializedName("CreationDate")
    public String creationDate;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PatientMedicine() {
    }

    /**
     * Assigns each argument to the same-named field without checking. id, patientId and
     * drugIndexId are all Integers, so the argument order must be kept exactly.
     */
    public PatientMedicine(Integer id, Integer patientId, Integer drugIndexId, String medicineName, String medicineNotes, Boolean isChronic, String creationDate) {
        super();
        this.id = id;
        this.patientId = patientId;
        this.drugIndexId = drugIndexId;
        this.medicineName = medicineName;
        this.medicineNotes = medicineNotes;
        this.isChronic = isChronic;
        this.creationDate = creationDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getDrugIndexId() {
        return drugIndexId;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsChronic() {
        return isChronic;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineNotes() {
        return medicineNotes;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDrugIndexId(Integer drugIndexId) {
        this.drugIndexId = drugIndexId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsChronic(Boolean isChronic) {
        this.isChronic = isChronic;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineNotes(String medicineNotes) {
        this.medicineNotes = medicineNotes;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

}
