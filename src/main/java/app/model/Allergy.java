/*
 * Holds one allergy entry of a patient and maps it to and from JSON with Gson, whose
 * @SerializedName keys fix capitalized JSON names such as "AllergyName". It also implements
 * Serializable, so whole instances can go through Java serialization. The public fields and the
 * getters and setters give the same access, and nothing is checked, so any field may be null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Allergy implements Serializable{

    /**
     * Pinned so that Java serialization keeps reading stored instances after fields change;
     * altering it makes older serialized Allergy data fail to load.
     */
    public static final long serialVersionUID = 6136516859606076099L;

    @SerializedName("Id")
    public Integer id;

    @SerializedName("PatientId")
    public Integer patientId;

    @SerializedName("AllergyName")
    public String allergyName;

    @SerializedName("AllergyNotes")
    public String allergyNotes;

    @SerializedName("CreationDate")
    public String creationDate;

    public Allergy() {
    }

    public Allergy(Integer id, Integer patientId, String allergyName,
                   String allergyNotes, String creationDate) {
        super();
        this.id = id;
        this.patientId = patientId;
        this.allergyName = allergyName;
        this.allergyNotes = allergyNotes;
        this.creationDate = creationDate;
    }

    public String getAllergyName() {
        return allergyName;
    }

    public String getAllergyNotes() {
        return allergyNotes;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setAllergyName(String allergyName) {
        this.allergyName = allergyName;
    }

    public void setAllergyNotes(String allergyNotes) {
        this.allergyNotes = allergyNotes;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

}
