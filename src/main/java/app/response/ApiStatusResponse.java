/*
 * Gson target for a status reply with success, message and errors; errors is typed Object, so Gson
 * fills it with whatever JSON shape arrives.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ApiStatusResponse {

    @SerializedName("errors")
    public Object errors;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

}
