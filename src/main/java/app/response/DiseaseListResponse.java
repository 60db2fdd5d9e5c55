/*
 * Gson model of a disease list under "data" that can also be Java-serialized. The no-argument
 * constructor keeps the empty default list, while the list constructor and setData replace it,
 * null included.
 */
package app.response;

import app.model.Disease;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiseaseListResponse implements Serializable {

    /**
     * Keep this value fixed so Java-serialized instances stay readable.
     */
    public static final long serialVersionUID = 5993150679655895700L;

    /**
     * When the JSON omits "data", the list stays empty rather than null.
     */
    @SerializedName("data")
    public List<Disease> data = new ArrayList<>();

    public DiseaseListResponse() {
    }

    /**
     * Replaces the default empty list, so passing null leaves data null.
     */
    public DiseaseListResponse(List<Disease> data) {
        this.data = data;
    }

    public List<Disease> getData() {
        return data;
    }

    public void setData(List<Disease> data) {
        this.data = data;
    }

}
