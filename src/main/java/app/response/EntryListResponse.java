/*
 * Serializable holder of a LabTest list read from the JSON key data.
 */
package app.response;

import app.model.LabTest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntryListResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable after compatible class
     * changes.
     */
    public static final long serialVersionUID = -9114335224879344413L;

    /**
     * Starts as an empty list, but the one-argument constructor and setData can still put null
     * here.
     */
    @SerializedName("data")
    public List<LabTest> data = new ArrayList<>();

    public EntryListResponse() {
    }

    public EntryListResponse(List<LabTest> data) {
        this.data = data;
    }

    public List<LabTest> getData() {
        return data;
    }

    public void setData(List<LabTest> data) {
        this.data = data;
    }

}
