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
    /**
     * Gson binds only this exact key, spelling included; changing it leaves scheduleId null.
     */
    @SerializedName("ShceduleId")
    public Integer scheduleId;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("ToHour")
    public String toHour;

    public ScheduleSlot() {
    }

    /**
     * Sets only scheduleId, doctorId, dayNo, isActive and the two hours; startDate, endDate and
     * creationDate stay null.
     */
    public ScheduleSlot(Integer scheduleId, Integer doctorId, Integer dayNo, Boolean isActive, String fromDate, String toDate) {
        this.scheduleId = scheduleId;
        this.doctorId = doctorId;
        this.dayNo = dayNo;
        this.isActive = isActive;
        this.fromHour = fromDate;
        this.toHour = toDate;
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
     * A null startDate gives an empty string without calling the formatter.
     */
    public String getFormattedStartDate() {
        String str = this.startDate;
        if (str != null) {
            return CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", str);
        }
        return "";
    }

    /**
     * A null endDate is shown as "Indefinite".
     */
    public String getFormattedEndDate() {
        String str = this.endDate;
        if (str != null) {
            return CommonUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", str);
        }
        return "Indefinite";
    }

    /**
     * Takes decimal hours as text: "13.5" gives "01:30 PM" and "9.25" gives "09:15 AM". Minutes
     * are truncated, so "9.333" gives "09:19 AM". Non-numeric text throws NumberFormatException
     * and null throws NullPointerException.
     */
    public String formatTime(String hour) {
        String time;
        double fromHour = Double.parseDouble(hour);
        int hourPart = (int) fromHour;
        int minutePart = (int) ((fromHour - ((double) hourPart)) * 60.0d);
        // Hours above 12 drop by 12 and read PM.
        if (hourPart > 12) {
            hourPart -= 12;
            String amPM = "" + hourPart;
            time = "" + minutePart;
            if (hourPart < 10) {
                amPM = "0" + amPM;
            }
            if (minutePart < 10) {
                time = "0" + time;
            }
            return amPM + ":" + time + " PM";
        }
        String amPM2 = "" + hourPart;
        time = "" + minutePart;
        if (hourPart < 10) {
            amPM2 = "0" + amPM2;
        }
        if (minutePart < 10) {
            time = "0" + time;
        }
        // 12 is noon and reads PM; 0 stays "00" and reads AM.
        if (hourPart != 12) {
            return amPM2 + ":" + time + " AM";
        }
        return amPM2 + ":" + time + " PM";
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
     * Both fromHour and toHour must be numeric text; either being null throws.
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
     * scheduleId and endDate are optional and left out when null. doctorId and dayNo are unboxed,
     * so a null in either throws NullPointerException.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        Integer num = this.scheduleId;
        if (num != null) {
            bundle.putInt("id", num.intValue());
        }
        bundle.putInt("doctor_id", this.doctorId.intValue());
        bundle.putInt("day_no", this.dayNo.intValue());
        bundle.putString("from_hour", this.fromHour);
        bundle.putString("to_hour", this.toHour);
        bundle.putString("start_date", this.startDate);
        String str = this.endDate;
        if (str != null) {
            bundle.putString("end_date", str);
        }
        return bundle;
    }
}
