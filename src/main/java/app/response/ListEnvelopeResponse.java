/*
 * Serializable Gson wrapper for a list of Appointment entries under the JSON key data.
 */
package app.response;

import app.model.Appointment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListEnvelopeResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable.
     */
    public static final long serialVersionUID = -6119042936573671433L;

    @SerializedName("data")
    public List<Appointment> data = new ArrayList<>();

    /**
     * @return The data
     */
    public List<Appointment> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Appointment> data) {
        this.data = data;
    }

}
