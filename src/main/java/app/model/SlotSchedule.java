/*
 * Represents a doctor's time slot for a day number as Gson reads it, with booked, active and paid
 * flags. formatDate turns the start and end timestamps into a short time range through
 * formatDateFromDateString, which parses with one pattern and prints with another, both in the
 * default locale.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SlotSchedule {

    @SerializedName("AppointmentSlotId")
    public Integer appointmentSlotId;
    @SerializedName("DayNo")
    public Integer dayNo;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("FromTime")
    public String fromTime;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("IsBooked")
    public Boolean isBooked;
    @SerializedName("IsPaid")
    public Boolean IsPaid;
    @SerializedName("ToTime")
    public String toTime;

    /**
     * Parses both ends before joining them, so one bad timestamp makes the whole result empty
     * rather than half a range; a time part of 14:30:00 to 15:00:00 gives "2:30 PM - 3:00 PM" in
     * an English locale.
     */
    public String formatDate() {

        try {
            return this.formatDateFromDateString(DATE_INPUT_FORMAT, DATE_OUTPUT_FORMAT, this.fromTime) + " - " + this.formatDateFromDateString(DATE_INPUT_FORMAT, DATE_OUTPUT_FORMAT, this.toTime);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The input pattern expects a date, a literal T and a 24-hour time with seconds; the output
     * keeps only a 12-hour clock time with its AM/PM marker.
     */
    public final String DATE_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public final String DATE_OUTPUT_FORMAT = "h:mm a";

    /**
     * Creates fresh SimpleDateFormat objects per call, so no formatter state is shared between
     * calls or threads; parsing stops once the pattern is satisfied, so trailing text such as
     * fractional seconds is ignored.
     */
    public String formatDateFromDateString(String inputDateFormat, String outputDateFormat, String inputDate) throws ParseException {
        Date date = new SimpleDateFormat(inputDateFormat, Locale.getDefault()).parse(inputDate);
        return new SimpleDateFormat(outputDateFormat, Locale.getDefault()).format(date);
    }

    public Integer getAppointmentSlotId() {
        return this.appointmentSlotId;
    }

    public Integer getDayNo() {
        return this.dayNo;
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

    public Boolean getIsBooked() {
        return this.isBooked;
    }

    /**
     * Treats a missing IsPaid as unpaid, returning FALSE instead of null.
     */
    public Boolean getPaid() {
        return IsPaid == null ? Boolean.FALSE : IsPaid;
    }

    public String getToTime() {
        return this.toTime;
    }

    public void setAppointmentSlotId(Integer appointmentSlotId) {
        this.appointmentSlotId = appointmentSlotId;
    }

    public void setDayNo(Integer dayNo) {
        this.dayNo = dayNo;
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

    public void setPaid(Boolean paid) {
        IsPaid = paid;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
