/*
 * Gson model of a surgery record list under "data" that can also be Java-serialized. The
 * no-argument constructor keeps the empty default list, while the list constructor and setData
 * replace it, null included.
 */
package app.response;

import app.model.SurgeryRecord;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurgeryListResponse implements Serializable {

    /**
     * Keep this value fixed so Java-serialized instances stay readable.
     */
    public static final long serialVersionUID = -632854531303044015L;

    /**
     * When the JSON omits "data", the list stays empty rather than null.
     */
    @SerializedName("data")
    public List<SurgeryRecord> data = new ArrayList<>();

    public SurgeryListResponse() {
    }

    /**
     * Replaces the default empty list, so passing null leaves data null.
     */
    public SurgeryListResponse(List<SurgeryRecord> data) {
        this.data = data;
    }

    public List<SurgeryRecord> getData() {
        return data;
    }

    public void setData(List<SurgeryRecord> data) {
        this.data = data;
    }

}
