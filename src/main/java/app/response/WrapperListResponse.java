/*
 * Serializable holder of an Allergy list read from the JSON key data, which can also be supplied
 * through the constructor or setter.
 */
package app.response;

import app.model.Allergy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WrapperListResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized copies compatible.
     */
    public static final long serialVersionUID = 2649282364926171849L;

    /**
     * Starts empty, though the constructor and setData can still replace it with null.
     */
    @SerializedName("data")
    public List<Allergy> data = new ArrayList<>();

    public WrapperListResponse() {
    }

    public WrapperListResponse(List<Allergy> data) {
        this.data = data;
    }

    public List<Allergy> getData() {
        return data;
    }

    public void setData(List<Allergy> data) {
        this.data = data;
    }

}
