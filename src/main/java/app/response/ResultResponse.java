/*
 * Gson reads the JSON key Result into a primitive boolean, so a missing key leaves it false.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    @SerializedName("Result")
    public boolean result;

    /**
     * @return The result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * @param result The Result
     */
    public void setResult(boolean result) {
        this.result = result;
    }

}
