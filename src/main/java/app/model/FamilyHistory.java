/*
 * Stores one family-history note for a patient: which family member it concerns and free-text
 * notes, plus the record id and creation date. Gson maps it through the capitalized
 * @SerializedName keys, and Serializable lets it travel through Java serialization. All fields are
 * public and nullable, and the getters and setters copy values in and out without checks.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyHistory implements Serializable{

    /**
     * Changing this number breaks the reading of FamilyHistory objects serialized under the old
     * value.
     */
    public static final long serialVersionUID = 966828318702395377L;

    @SerializedName("Id")
    public Integer id;

    @SerializedName("PatientId")
    public Integer patientId;

    @SerializedName("FamilyMember")
    public String familyMember;

    @SerializedName("FamilyNotes")
    public String familyNotes;

    @SerializedName("CreationDate")
    public String creationDate;

    public FamilyHistory() {
    }

    /**
     * Assigns all five fields exactly as given, nulls included.
     */
    public FamilyHistory(Integer id, Integer patientId, String familyMember,
                         String familyNotes, String creationDate) {
        this.id = id;
        this.patientId = patientId;
        this.familyMember = familyMember;
        this.familyNotes = familyNotes;
        this.creationDate = creationDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getFamilyMember() {
        return familyMember;
    }

    public String getFamilyNotes() {
        return familyNotes;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setFamilyMember(String familyMember) {
        this.familyMember = familyMember;
    }

    public void setFamilyNotes(String familyNotes) {
        this.familyNotes = familyNotes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

}
