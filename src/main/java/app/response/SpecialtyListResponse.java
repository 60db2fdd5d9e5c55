/*
 * Gson model wrapping the specialty list. Callers of getData must handle a null list.
 */
package app.response;

import app.model.Specialty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data stays null when the response has no "data" key.
 */
public class SpecialtyListResponse {

  @SerializedName("data")
  public List<Specialty> data;


  public List<Specialty> getData() {
    return data;
  }

  public void setData(List<Specialty> data) {
    this.data = data;
  }

}
