/*
 * Holds one appointment as Gson reads it from JSON, linking a patient, a doctor and a booked slot
 * by id and, where the payload embeds them, by nested AppointmentSlot, Doctor and PatientProfile
 * objects. Implementing Serializable lets an instance travel whole, while getBundle copies only
 * its numeric ids and the payment amount into an Android Bundle under fixed snake_case keys.
 * isVideoOpend derives a call state from the two active-time strings; the other methods each read
 * or write a single field.
 */
package app.model;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Appointment implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * Appointment data fail to deserialize with InvalidClassException.
     */
    public final static long serialVersionUID = 3026088815242637170L;
    /**
     * Read from the PaymentStatus key and reachable only as a public field, since no accessor
     * exists for it.
     */
    @SerializedName("PaymentStatus")
    public String PaymentStatus;
    @SerializedName("AppointmentEndTime")
    public String appointmentEndTime;
    /**
     * Primitive booleans here and in isAnonymous stay false when the key is missing or null in the
     * JSON, unlike the boxed Boolean fields, which stay null.
     */
    @SerializedName("IsEmravailable")
    public boolean isEmrAvailable;
    @SerializedName("AppointmentId")
    public Integer appointmentId;
    @SerializedName("AppointmentSlotId")
    public Integer appointmentSlotId;
    @SerializedName("AppointmentSlot")
    public AppointmentSlot appointmentSlotModel;
    /**
     * Fields typed Object, such as this one, currency, diagnous and prescription, receive Gson's
     * generic form of whatever JSON appears: a map for an object, a list for an array, a String,
     * or a Double for a number.
     */
    @SerializedName("AppointmentType")
    public Object appointmentType;
    @SerializedName("AppointmentTypeId")
    public Integer appointmentTypeId;
    @SerializedName("CreationDate")
    public String creationDate;
    @SerializedName("Currency")
    public Object currency;
    @SerializedName("CurrencyId")
    public Integer currencyId;
    @SerializedName("Diagnous")
    public Object diagnous;
    @SerializedName("DoctorActiveTime")
    public String doctorActiveTime;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("Doctor")
    public Doctor doctorModel;
    @SerializedName("EndBy")
    public String endBy;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("OtherMedication")
    public Object otherMedication;
    @SerializedName("PatientActiveTime")
    public String patientActiveTime;
    @SerializedName("PatientDiagnoseId")
    public Integer patientDiagnoseId;
    @SerializedName("PatientId")
    public Integer patientId;
    @SerializedName("Patient")
    public PatientProfile patientModel;
    /**
     * Accepts either PatientPay or patientPay on input; Gson writes it back out under PatientPay.
     */
    @SerializedName(alternate = {"patientPay"}, value = "PatientPay")
    public Double patientPays;
    @SerializedName("Prescription")
    public Object prescription;
    @SerializedName("ReferenceNo")
    public Object referenceNo;
    @SerializedName("RequestStatus")
    public String requestStatus;
    @SerializedName("IsAnonymous")
    public boolean isAnonymous;

    /**
     * isAnonymous and setAnonymous follow the JavaBean is/set naming for the primitive boolean
     * field of the same name.
     */
    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public String getAppointmentEndTime() {
        return this.appointmentEndTime;
    }

    public Integer getAppointmentId() {
        return this.appointmentId;
    }

    public Integer getAppointmentSlotId() {
        return this.appointmentSlotId;
    }

    public AppointmentSlot getAppointmentSlotModel() {
        return this.appointmentSlotModel;
    }

    public Object getAppointmentType() {
        return this.appointmentType;
    }

    public Integer getAppointmentTypeId() {
        return this.appointmentTypeId;
    }

    /**
     * Builds a new Bundle with one entry per non-null id, so a missing id leaves its key absent
     * rather than storing 0. A reader calling getInt on an absent key gets 0 by default, so
     * containsKey is the way to tell the cases apart. Example: with appointmentId 12 and every
     * other field null, the Bundle holds only appointment_id = 12.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Each field is read into a local once, so the null check and the unboxing use the same
        // value.
        Integer appointmentTypeId = this.appointmentTypeId;
        if (appointmentTypeId != null) {
            bundle.putInt("appointment_type", appointmentTypeId.intValue());
        }
        Integer doctorId = this.doctorId;
        if (doctorId != null) {
            bundle.putInt("doctor_id", doctorId.intValue());
        }
        Integer patientId = this.patientId;
        if (patientId != null) {
            bundle.putInt("patient_id", patientId.intValue());
        }
        Integer appointmentId = this.appointmentId;
        if (appointmentId != null) {
            bundle.putInt("appointment_id", appointmentId.intValue());
        }
        Integer appointmentSlotId = this.appointmentSlotId;
        if (appointmentSlotId != null) {
            bundle.putInt("appointment_slot_id", appointmentSlotId.intValue());
        }
        Integer patientDiagnoseId = this.patientDiagnoseId;
        if (patientDiagnoseId != null) {
            // Stored under the plural key patient_diagnoses_id, which differs from the field name;
            // readers must use this exact spelling.
            bundle.putInt("patient_diagnoses_id", patientDiagnoseId.intValue());
        }
        Double patientPays = this.patientPays;
        if (patientPays != null) {
            // patientPays is the only non-integer value and goes in with putDouble, so it must be
            // read back with getDouble.
            bundle.putDouble("patient_pays", patientPays.doubleValue());
        }
        return bundle;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public Object getCurrency() {
        return this.currency;
    }

    public Integer getCurrencyId() {
        return this.currencyId;
    }

    public Object getDiagnous() {
        return this.diagnous;
    }

    public String getDoctorActiveTime() {
        return this.doctorActiveTime;
    }

    public Integer getDoctorId() {
        return this.doctorId;
    }

    public Doctor getDoctorModel() {
        return this.doctorModel;
    }

    public String getEndBy() {
        return this.endBy;
    }

    /**
     * Boxed and null when IsActive is absent, so unboxing the result in a condition throws
     * NullPointerException.
     */
    public Boolean getIsActive() {
        return this.isActive;
    }

    public Object getOtherMedication() {
        return this.otherMedication;
    }

    public String getPatientActiveTime() {
        return this.patientActiveTime;
    }

    public Integer getPatientDiagnoseId() {
        return this.patientDiagnoseId;
    }

    public Integer getPatientId() {
        return this.patientId;
    }

    public PatientProfile getPatientModel() {
        return this.patientModel;
    }

    /**
     * Null when neither PatientPay nor patientPay came in the JSON; getBundle then omits
     * patient_pays.
     */
    public Double getPatientPays() {
        return this.patientPays;
    }

    public Object getPrescription() {
        return this.prescription;
    }

    public Object getReferenceNo() {
        return this.referenceNo;
    }

    public String getRequestStatus() {
        return this.requestStatus;
    }

    public boolean isEmrAvailable() {
        return this.isEmrAvailable;
    }

    /**
     * True only when both getPatientActiveTime and getDoctorActiveTime are non-null; the strings'
     * contents are not parsed or compared.
     */
    public Boolean isVideoOpend() {
        return Boolean.valueOf(getPatientActiveTime() != null && getDoctorActiveTime() != null);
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

    public void setAppointmentSlotModel(AppointmentSlot appointmentSlot) {
        this.appointmentSlotModel = appointmentSlot;
    }

    public void setAppointmentType(Object appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAppointmentTypeId(Integer appointmentTypeId) {
        this.appointmentTypeId = appointmentTypeId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public void setDiagnous(Object diagnous) {
        this.diagnous = diagnous;
    }

    public void setDoctorActiveTime(String doctorActiveTime) {
        this.doctorActiveTime = doctorActiveTime;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorModel(Doctor doctor) {
        this.doctorModel = doctor;
    }

    public void setEmrAvailable(boolean isEmrAvailable) {
        this.isEmrAvailable = isEmrAvailable;
    }

    public void setEndBy(String endBy) {
        this.endBy = endBy;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setOtherMedication(Object otherMedication) {
        this.otherMedication = otherMedication;
    }

    public void setPatientActiveTime(String patientActiveTime) {
        this.patientActiveTime = patientActiveTime;
    }

    public void setPatientDiagnoseId(Integer patientDiagnoseId) {
        this.patientDiagnoseId = patientDiagnoseId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPatientModel(PatientProfile patientProfile) {
        this.patientModel = patientProfile;
    }

    public void setPatientPays(Double patientPays) {
        this.patientPays = patientPays;
    }

    public void setPrescription(Object prescription) {
        this.prescription = prescription;
    }

    public void setReferenceNo(Object referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
