/*
 * Gson model of a patient medicine list under "data" that can also be Java-serialized. The
 * no-argument constructor keeps the empty default list, while the list constructor and setData
 * replace it with whatever they are given, null included.
 */
package app.response;

import app.model.PatientMedicine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientMedicineListResponse implements Serializable {

    /**
     * Keep this value fixed so Java-serialized instances stay readable.
     */
    public static final long serialVersionUID = 5165291995538243133L;

    /**
     * When the JSON omits "data", the list stays empty rather than null.
     */
    @SerializedName("data")
    public List<PatientMedicine> data = new ArrayList<>();

    public PatientMedicineListResponse() {
    }

    /**
     * Replaces the default empty list, so passing null leaves data null.
     */
    public PatientMedicineListResponse(List<PatientMedicine> data) {
        this.data = data;
    }

    public List<PatientMedicine> getData() {
        return data;
    }

    public void setData(List<PatientMedicine> data) {
        this.data = data;
    }

}
