/*
 * Serializable Gson wrapper whose medication field receives the single Prescription found under
 * the JSON key data, or stays null.
 */
package app.response;

import app.model.Prescription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicationItemResponse implements Serializable {

    @SerializedName("data")
    public Prescription medication = null;

    /**
     * @return The data
     */
    public Prescription getMedication() {
        return medication;
    }

}
