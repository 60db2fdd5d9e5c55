/*
 * Gson model for a response carrying schedule slots. getData and setData expose the same field
 * Gson fills.
 */
package app.response;

import app.model.schedule.ScheduleSlot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data stays null when the response has no "data" key.
 */
public class ScheduleSlotListResponse {

  @SerializedName("data")
  public List<ScheduleSlot> data;


  public List<ScheduleSlot> getData() {
    return data;
  }

  public void setData(List<ScheduleSlot> data) {
    this.data = data;
  }

}
