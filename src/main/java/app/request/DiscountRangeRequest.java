/*
 * Request body that Gson serializes under the JSON keys StartDate, EndDate, discountPercentage and
 * ceiling. The annotations fix this mixed casing, so renaming the Java fields leaves the wire
 * format unchanged.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class DiscountRangeRequest {

    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("discountPercentage")
    public Double discountPercentage;
    @SerializedName("ceiling")
    public Double ceiling;

    public DiscountRangeRequest(String startDate, String endDate, Double discountPercentage, Double ceiling) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.discountPercentage = discountPercentage;
        this.ceiling = ceiling;
    }
}
