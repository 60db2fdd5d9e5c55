/*
 * Serializable holder of a FamilyHistory list read from the JSON key data, which can also be
 * supplied through the constructor or setter.
 */
package app.response;

import app.model.FamilyHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemWrapperListResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized copies compatible.
     */
    public static final long serialVersionUID = 3068631956955952093L;

    /**
     * Starts empty, though the constructor and setData can still replace it with null.
     */
    @SerializedName("data")
    public List<FamilyHistory> data = new ArrayList<>();

    public ItemWrapperListResponse() {
    }

    public ItemWrapperListResponse(List<FamilyHistory> data) {
        this.data = data;
    }

    public List<FamilyHistory> getData() {
        return data;
    }

    public void setData(List<FamilyHistory> data) {
        this.data = data;
    }

}
