/*
 * Holds PatientDiagnose entries read from the JSON key data and finds one of them by id.
 */
package app.response;

import app.model.PatientDiagnose;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdLookupResponse {

    @SerializedName("data")
    public List<PatientDiagnose> data = null;

    /**
     * @return The data
     */
    public List<PatientDiagnose> getData() {
        return data;
    }

    /**
     * Scans in order and returns the first entry whose id equals the argument, or null when none
     * matches; data must be non-null.
     */
    public PatientDiagnose getWithID(int id){
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().intValue() == id){
                return data.get(i);
            }
        }
        return null;
    }


}
