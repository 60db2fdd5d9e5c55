/*
 * Gson maps "message" and "success". success is a boxed Boolean, so it is left null when the key
 * is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the calls whose answer is only read as a success signal.
 */
public class ApiResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
}
