/*
 * Carries one weekly working slot of a doctor, filled by Gson from the JSON keys named in the
 * annotations, and turns it into display text and an Android Bundle. Hours are stored as
 * decimal-hour strings and dates as timestamp strings. getShiftData formats both hours through
 * formatTime, the date getters reformat through CommonUtils, and getBundle copies the fields under
 * fixed keys.
 */
package app.model.schedule;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import common.util.CommonUtils;

import java.io.Serializable;

public class ScheduleSlot implements Serializable {

    @SerializedName("CreationDate")
    public String creationDate;
    @SerializedName("DayNo")
    public Integer dayNo;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("FromHour")
    public String fromHour;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("ShceduleId")
    public Integer scheduleId;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("ToHour")
    public String toHour;

    public ScheduleSlot() {
    }

    /**
     * Both dates are left null here, so getFormattedEndDate yields "Indefinite" and getBundle
     * omits end_date until they are set.
     */
    public ScheduleSlot(Integer scheduleId, Integer doctorId, Integer dayNo, Boolean isActive, String fromHour, String toHour) {
        this.scheduleId = scheduleId;
        this.doctorId = doctorId;
        this.dayNo = dayNo;
        this.isActive = isActive;
        this.fromHour = fromHour;
        this.toHour = toHour;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public Integer getDayNo() {
        return this.dayNo;
    }

    public void setDayNo(Integer dayNo) {
        this.dayNo = dayNo;
    }

    public Integer getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Reads the start date in the yyyy-MM-dd'T'HH:mm:ss form and asks CommonUtils for day, full
     * month name and year; a null start date gives an empty string.
     */
    public String getFormattedStartDate() {
        String startDate = this.startDate;
        if (startDate != null) {
            return CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", startDate);
        }
        return "";
    }

    /**
     * Same conversion as the start date, but a null end date reads as "Indefinite" instead of an
     * empty string.
     */
    public String getFormattedEndDate() {
        String endDate = this.endDate;
        if (endDate != null) {
            return CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", endDate);
        }
        return "Indefinite";
    }

    /**
     * Turns a decimal-hour string into 12-hour text with a two-digit hour and minute: the integer
     * part is the hour and the fraction times 60, truncated, gives the minutes. For example 13.5
     * gives 01:30 PM, 12.25 gives 12:15 PM and 0.75 gives 00:45 AM. A null or non-numeric string
     * makes Double.parseDouble throw.
     */
    public String formatTime(String hour) {
        String minuteText;
        double hours = Double.parseDouble(hour);
        int hourPart = (int) hours;
        int minutePart = (int) ((hours - ((double) hourPart)) * 60.0d);
        // Hours 13 and above are shifted down by 12 and always labelled PM.
        if (hourPart > 12) {
            hourPart -= 12;
            String hourText = "" + hourPart;
            minuteText = "" + minutePart;
            if (hourPart < 10) {
                hourText = "0" + hourText;
            }
            if (minutePart < 10) {
                minuteText = "0" + minuteText;
            }
            return hourText + ":" + minuteText + " PM";
        }
        String hourText = "" + hourPart;
        minuteText = "" + minutePart;
        if (hourPart < 10) {
            hourText = "0" + hourText;
        }
        if (minutePart < 10) {
            minuteText = "0" + minuteText;
        }
        // In this branch only hour 12 is PM; hours 0 to 11 are AM.
        if (hourPart != 12) {
            return hourText + ":" + minuteText + " AM";
        }
        return hourText + ":" + minuteText + " PM";
    }

    public String getFromHour() {
        return this.fromHour;
    }

    public void setFromHour(String fromHour) {
        this.fromHour = fromHour;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Integer getScheduleId() {
        return this.scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Joins both ends of the slot, so fromHour 9.5 and toHour 17 give 09:30 AM - 05:00 PM; a null
     * hour makes formatTime throw.
     */
    public String getShiftData() {
        return formatTime(this.fromHour) + " - " + formatTime(this.toHour);
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getToHour() {
        return this.toHour;
    }

    public void setToHour(String toHour) {
        this.toHour = toHour;
    }

    /**
     * An unset schedule id and end date are left out of the Bundle, while start_date is stored
     * even when null.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        Integer scheduleId = this.scheduleId;
        if (scheduleId != null) {
            bundle.putInt("id", scheduleId.intValue());
        }
        // doctorId and dayNo are unboxed, so either being null throws NullPointerException.
        bundle.putInt("doctor_id", this.doctorId.intValue());
        bundle.putInt("day_no", this.dayNo.intValue());
        bundle.putString("from_hour", this.fromHour);
        bundle.putString("to_hour", this.toHour);
        bundle.putString("start_date", this.startDate);
        String endDate = this.endDate;
        if (endDate != null) {
            bundle.putString("end_date", endDate);
        }
        return bundle;
    }
}
