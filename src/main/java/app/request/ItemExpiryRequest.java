/*
 * Gson request body pairing an Id with an ExpirationDate string, sent under those capitalised JSON
 * keys.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class ItemExpiryRequest {

  @SerializedName("Id")
  public Integer id;
  @SerializedName("ExpirationDate")
  public String expirationDate;

  public ItemExpiryRequest(Integer id, String expirationDate) {
    this.id = id;
    this.expirationDate = expirationDate;
  }
}
