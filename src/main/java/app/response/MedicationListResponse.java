package app.response;

import app.model.Prescription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicationListResponse implements Serializable {

  @SerializedName("data")
  public List<Prescription>
      data = null;

  /**
   * @return The data
   */
  public List<Prescription> getData() {
    return data;
  }

  // Replaces each entry matched by a selected item's product id with that item, marked as selected
  public List<Prescription> getDataWithSelected(List<Prescription> selectedItems) {
    // Changes data in place and returns it, not a copy; both lists must be non-null. Selected
    // items themselves are flagged and stored, so the caller's objects change too.
    for (int i = 0; i < data.size(); i++) {
      Prescription entry = data.get(i);
      for (int j = 0; j < selectedItems.size(); j++) {
        Prescription itemToCheck = selectedItems.get(j);
        // Compares the entry's id with the selected item's product id, not its id.
        if (entry.getId().equals(itemToCheck.getProductId())) {
          itemToCheck.setSelected(true);
          data.set(i, itemToCheck);
        }
      }
    }
    return data;
  }

}
