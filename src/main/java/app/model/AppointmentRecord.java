/*
 * Holds one appointment as read from or written to JSON by Gson, with each public field mapped to
 * a capitalised key through @SerializedName. The fields and accessors only store values, and
 * hasPrescription is the only method with logic, which looks at diagnous and otherMedication
 * alone. The nested "Doctor" and "Patient" objects are both read into Doctor instances, so both
 * share that type's field mapping. Every field is a reference type, so a key missing from the JSON
 * leaves its field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be passed whole through Java serialization; any
 * non-null Doctor held in doctorModel or patient must be serializable too, or writing the object
 * throws NotSerializableException.
 */
public class AppointmentRecord  implements Serializable {

    @SerializedName("AppointmentEndTime")
    public String appointmentEndTime;
    @SerializedName("AppointmentId")
    public Integer appointmentId;

    @SerializedName("AppointmentSlotId")
    public Integer appointmentSlotId;
    @SerializedName("AppointmentTypeId")
    public Integer appointmentTypeId;
    @SerializedName("Diagnous")
    public String diagnous;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("OtherMedication")
    public String otherMedication;
    @SerializedName("PatientId")
    public Integer patientId;
    /**
     * The alternate name lets Gson read either "PatientPay" or "patientPay" from incoming JSON,
     * but when writing, Gson always uses "PatientPay".
     */
    @SerializedName(value = "PatientPay", alternate = "patientPay")
    public Integer patientPay;

    @SerializedName("Prescription")
    public String prescription;
    @SerializedName("ReferenceNo")
    public String referenceNo;

    @SerializedName("RequestStatus")
    public String requestStatus;

    /**
     * Gson fills this from the nested "Doctor" object, and getDoctorModel returns it as is; it
     * stays null when that key is absent.
     */
    @SerializedName("Doctor")
    public Doctor doctorModel;

    @SerializedName("Patient")
    public Doctor patient;

    public AppointmentRecord() {
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public Integer getAppointmentSlotId() {
        return appointmentSlotId;
    }

    public Integer getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public String getDiagnous() {
        return diagnous;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getOtherMedication() {
        return otherMedication;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Integer getPatientPay() {
        return patientPay;
    }

    public String getPrescription() {
        return prescription;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public Doctor getDoctorModel() { return doctorModel; }

    public Doctor getPatient() {
        return patient;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentSlotId(Integer appointmentSlotId) {
        this.appointmentSlotId = appointmentSlotId;
    }

    public void setAppointmentTypeId(Integer appointmentTypeId) {
        this.appointmentTypeId = appointmentTypeId;
    }

    public void setDiagnous(String diagnous) {
        this.diagnous = diagnous;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setOtherMedication(String otherMedication) {
        this.otherMedication = otherMedication;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPatientPay(Integer patientPay) {
        this.patientPay = patientPay;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setDoctorModel(Doctor doctorModel) {
        this.doctorModel = doctorModel;
    }

    public void setPatient(Doctor patient) {
        this.patient = patient;
    }

    /**
     * Returns false only when diagnous and otherMedication are both null or empty, and the
     * prescription field is not consulted. For example, diagnous "" with otherMedication "x" gives
     * true, while diagnous null with otherMedication "" gives false.
     */
    public boolean hasPrescription(){
        if(diagnous == null || diagnous.isEmpty()){
            if(otherMedication == null || otherMedication.isEmpty())return false;
        }return true;
    }
}
