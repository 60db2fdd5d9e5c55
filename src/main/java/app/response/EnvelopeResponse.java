/*
 * Serializable Gson wrapper for a single Appointment under data; with no declared
 * serialVersionUID, Java computes one from the class shape.
 */
package app.response;

import app.model.Appointment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnvelopeResponse implements Serializable {

    @SerializedName("data")
    public Appointment data;

    /**
     * @return The data
     */
    public Appointment getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(Appointment data) {
        this.data = data;
    }

}
