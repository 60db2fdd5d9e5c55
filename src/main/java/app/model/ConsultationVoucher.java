/*
 * Holds a consultation voucher as Gson reads it, linking a doctor id and a patient id with a
 * counter, creation and expiration date strings, an active flag and an optional embedded
 * PatientProfile. It is Serializable, so it can be passed whole.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationVoucher implements Serializable {

   /**
    * Every number and flag here is primitive, so a key missing or null in the JSON leaves 0 or
    * false instead of null; an id of 0 can therefore mean absent.
    */
   @SerializedName("Counter")
    public int counter;
   @SerializedName("CreationDate")
    public String creationDate;
   @SerializedName("DoctorId")
    public int doctorId;
   @SerializedName("ExpirationDate")
    public String expirationDate;
   @SerializedName("Id")
    public int id;
   @SerializedName("IsActive")
    public boolean isActive;

   @SerializedName("PatientId")

    public int patientId;
    /**
     * Embedded patient record; null when the payload omits Patient, independent of patientId.
     */
    @SerializedName("Patient")
    public PatientProfile patientModel;

    public int getCounter() {
        return counter;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getId() {
        return id;
    }

    public int getPatientId() {
        return patientId;
    }

    public PatientProfile getPatientModel() {
        return patientModel;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * setActive and setIsActive both write the same isActive field, so either name works for
     * callers and bean tools.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientModel(PatientProfile patientModel) {
        this.patientModel = patientModel;
    }
}
