/*
 * Wraps one string that Gson reads from the JSON key v.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ValueResponse {

    @SerializedName("v")
    public String v;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
