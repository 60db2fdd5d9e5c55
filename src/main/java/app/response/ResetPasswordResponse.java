/*
 * Gson model for the reset answer. id is a primitive int, so a missing "id" key reads as 0 rather
 * than null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a password reset: the activation code sent to the doctor and the doctor's id. It travels
 * to the activation screen as an intent extra.
 */
public class ResetPasswordResponse implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("id")
    public int id;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
