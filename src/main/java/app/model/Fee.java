/*
 * Holds one fee option that Gson maps from JSON keys, and finds the position of a fee amount in a
 * list of options; toString renders it as the amount prefixed with LE.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Fee {
    @SerializedName("DoctorAsk")
    public Integer doctorAsk;
    @SerializedName("Id")
    public Integer id;
    @SerializedName("PatientPay")
    public Integer patientPay;

    /**
     * Sets patientPay and id to zero rather than leaving them null.
     */
    public Fee(Integer doctorAsk) {
        this.doctorAsk = doctorAsk;
        this.patientPay = 0;
        this.id = 0;
    }

    // Index of the first fee whose doctor ask equals the given amount, or 0.
    public static int getFeesFromList(ArrayList<Fee> finalFees, Integer feeWithoutGlobe) {
        // Null input and no match both return 0; for example, 250 in a list asking 200 and 300
        // gives 0, the same as a match on the first entry. The equals call compares Integer
        // values, not references.
        if (feeWithoutGlobe == null) {
            return 0;
        }
        for (int i = 0; i < finalFees.size(); i++) {
            if (feeWithoutGlobe.equals(finalFees.get(i).getDoctorAsk())) {
                return i;
            }
        }
        return 0;
    }

    public Integer getDoctorAsk() {
        return doctorAsk;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPatientPay() {
        return patientPay;
    }

    public void setDoctorAsk(Integer doctorAsk) {
        this.doctorAsk = doctorAsk;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientPay(Integer patientPay) {
        this.patientPay = patientPay;
    }

    @Override
    public String toString() {
        return "LE " +
                doctorAsk;
    }
}
