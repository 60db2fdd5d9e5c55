/*
 * Gson request body for schedule slots. getData and setData read and replace the same field Gson
 * serializes.
 */
package app.request;

import app.model.schedule.ScheduleSlot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sends the slots under a "data" key. The list is held as passed, without copying.
 */
public class ScheduleSlotListPayload {

    @SerializedName("data")
    public List<ScheduleSlot> data;

    public ScheduleSlotListPayload(List<ScheduleSlot> data) {
        this.data = data;
    }

    public List<ScheduleSlot> getData() {
        return data;
    }

    public void setData(List<ScheduleSlot> data) {
        this.data = data;
    }

}
