/*
 * Gson fills the list field from the JSON key data, and the field starts as an empty ArrayList of
 * ConsultationVoucher.
 */
package app.response;

import app.model.ConsultationVoucher;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemHolderResponse {

  @SerializedName("data")
  public ArrayList<ConsultationVoucher> list = new ArrayList<>();


  public ArrayList<ConsultationVoucher> getList() {
    return list;
  }

}
