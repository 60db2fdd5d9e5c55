/*
 * Gson wrapper that maps the JSON data array to a list of QuestionAnswer entries, null until it is
 * parsed or set.
 */
package app.response;

import app.model.QuestionAnswer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName("data")
    public List<QuestionAnswer> data = null;

    /**
     * @return The data
     */
    public List<QuestionAnswer> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<QuestionAnswer> data) {
        this.data = data;
    }

}
