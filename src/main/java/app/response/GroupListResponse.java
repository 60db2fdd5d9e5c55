/*
 * Gson wrapper for a list of Fee objects under data, typed as ArrayList and null until it is
 * parsed or set.
 */
package app.response;

import app.model.Fee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupListResponse {

    @SerializedName("data")
    public ArrayList<Fee> data = null;

    /**
     * @return The data
     */
    public ArrayList<Fee> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<Fee> data) {
        this.data = data;
    }

}
