/*
 * Gson request body that carries patient and doctor ids with an expiry date held as a plain
 * string, so any date formatting happens before construction.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class PrescriptionRequest {

    @SerializedName("patientId")
    public Integer patientId;
    @SerializedName("doctorId")
    public Integer doctorId;
    @SerializedName("expiryDate")
    public String expiryDate;

    public PrescriptionRequest(Integer patientId, Integer doctorId, String expiryDate) {
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.expiryDate = expiryDate;
    }
}
