/*
 * Gson wrapper for a list of Coupon objects under data, typed as ArrayList and null until it is
 * parsed or set.
 */
package app.response;

import app.model.Coupon;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SectionListResponse {

    @SerializedName("data")
    public ArrayList<Coupon> data = null;

    /**
     * @return The data
     */
    public ArrayList<Coupon> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<Coupon> data) {
        this.data = data;
    }

}
