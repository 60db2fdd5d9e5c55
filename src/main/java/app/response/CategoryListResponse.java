/*
 * Gson wrapper that unpacks the JSON data array into a list of Category objects; data stays null
 * when the key is absent.
 */
package app.response;

import app.model.Category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse {

    @SerializedName("data")
    public List<Category> data;

    /**
     * @return The data
     */
    public List<Category> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Category> data) {
        this.data = data;
    }

}
