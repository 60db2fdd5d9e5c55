/*
 * Gson model that reads either capitalized or camel-case keys, so a payload using "Id" or "id"
 * fills the same field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country or a spoken language: an id with English and Arabic names.
 */
public class Country implements Serializable {

    /**
     * value is the name Gson writes; the alternate name is accepted only when reading.
     */
    @SerializedName(alternate = "id", value = "Id")
    public Integer id;
    @SerializedName(alternate = "enName", value = "EnName")
    public String enName;
    @SerializedName(alternate = "arName", value = "ArName")
    public String arName;

    public Integer getId() {
        return id;
    }

    public String getEnName() {
        return enName;
    }

    public String getArName() {
        return arName;
    }

    /**
     * Spinners show the English name.
     */
    @Override
    public String toString() {
        // Returns null when no English name was parsed.
        return enName;
    }
}
