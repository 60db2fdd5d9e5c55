/*
 * Gson wrapper that maps the JSON data array to a list of Medicine entries, null until it is
 * parsed or set.
 */
package app.response;

import app.model.Medicine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultListResponse {

    @SerializedName("data")
    public List<Medicine> data = null;

    /**
     * @return The data
     */
    public List<Medicine> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Medicine> data) {
        this.data = data;
    }

}
