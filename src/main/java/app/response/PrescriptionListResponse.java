/*
 * Serializable holder of MedicationOrder entries from the JSON key data, with a helper that
 * filters a list by appointment id.
 */
package app.response;

import app.model.MedicationOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionListResponse implements Serializable {

  /**
   * A fixed serialVersionUID keeps older serialized copies compatible.
   */
  public static final long serialVersionUID = -9093088151108982868L;

  @SerializedName("data")
  public List<MedicationOrder> data = new ArrayList<>();

  public PrescriptionListResponse() {
  }

  public PrescriptionListResponse(List<MedicationOrder> data) {
    this.data = data;
  }

  public List<MedicationOrder> getData() {
    return data;
  }

  public void setData(List<MedicationOrder> data) {
    this.data = data;
  }


  // Returns the entries that belong to the given appointment
  public List<MedicationOrder> getPrescriptionByID(List<MedicationOrder> indexData, int appointId) {
    List<MedicationOrder> matches = new ArrayList<>() ;
    // Filters the list passed in, not this object's data, and keeps input order: with appointId 4,
    // entries whose appointment ids are 4, 2, 4 yield the first and the third.
    for (int i = 0; i < indexData.size(); i++) {
      MedicationOrder entry = indexData.get(i);
      if (entry.getAppointmentId().intValue() == appointId) {
        matches.add(entry);

      }
    }

    return matches;
  }


}
