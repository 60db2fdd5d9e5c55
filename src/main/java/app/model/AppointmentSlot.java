/*
 * Describes one bookable time window of a doctor as Gson reads it from JSON: the day number, start
 * and end strings, and flags for active and booked state. Appointment embeds it under its
 * AppointmentSlot key, and Serializable lets it travel inside a serialized Appointment.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppointmentSlot implements Serializable {

    public final static long serialVersionUID = -8899627290064675211L;
    @SerializedName("AppointmentSlotId")
    public Integer appointmentSlotId;
    /**
     * Starts as an empty list through the implicit no-argument constructor, so it stays empty when
     * the key is absent; an explicit JSON null still replaces it with null. Elements are typed
     * Object, so Gson fills them with generic maps.
     */
    @SerializedName("Appointments")
    public List<Object> appointments = new ArrayList<>();
    @SerializedName("DayNo")
    public Integer dayNo;
    @SerializedName("Doctor")
    public Object doctor;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("FromTime")
    public String fromTime;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("IsBooked")
    public Boolean isBooked;
    @SerializedName("ToTime")
    public String toTime;

    public Integer getAppointmentSlotId() {
        return this.appointmentSlotId;
    }

    public List<Object> getAppointments() {
        return this.appointments;
    }

    public Integer getDayNo() {
        return this.dayNo;
    }

    public Object getDoctor() {
        return this.doctor;
    }

    public Integer getDoctorId() {
        return this.doctorId;
    }

    public String getFromTime() {
        return this.fromTime;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    /**
     * Boxed and null when IsBooked is absent, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getIsBooked() {
        return this.isBooked;
    }

    public String getToTime() {
        return this.toTime;
    }

    public void setAppointmentSlotId(Integer appointmentSlotId) {
        this.appointmentSlotId = appointmentSlotId;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getAppointments.
     */
    public void setAppointments(List<Object> appointments) {
        this.appointments = appointments;
    }

    public void setDayNo(Integer dayNo) {
        this.dayNo = dayNo;
    }

    public void setDoctor(Object doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsBooked(Boolean isBooked) {
        this.isBooked = isBooked;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
