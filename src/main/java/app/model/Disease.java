/*
 * Carries one disease entry of a patient, linked by patientId. Gson reads and writes it under the
 * capitalized JSON keys given by @SerializedName, and Serializable lets it pass through Java
 * serialization. Values move through the public fields, getters and setters unchanged and
 * unchecked.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Disease implements Serializable {

    /**
     * Fixed version tag for Java serialization; changing it stops Disease objects serialized under
     * the old value from being read back.
     */
    public static final long serialVersionUID = -2840606539623248996L;

    @SerializedName("Id")
    public Integer id;

    @SerializedName("PatientId")
    public Integer patientId;

    @SerializedName("DiseaseName")
    public String diseaseName;

    @SerializedName("DiseaseNotes")
    public String diseaseNotes;

    /**
     * Kept as the raw JSON text, and no date parsing happens here, so whatever format the JSON
     * carries is what callers get.
     */
    @SerializedName("CreationDate")
    public String creationDate;

    /**
     * Leaves every field null until setters or Gson fill them.
     */
    public Disease() {

    }

    public Disease(Integer id, Integer patientId, String diseaseName,
                   String diseaseNotes, String creationDate) {
        super();
        this.id = id;
        this.patientId = patientId;
        this.diseaseName = diseaseName;
        this.diseaseNotes = diseaseNotes;
        this.creationDate = creationDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getDiseaseNotes() {
        return diseaseNotes;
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

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setDiseaseNotes(String diseaseNotes) {
        this.diseaseNotes = diseaseNotes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

}
