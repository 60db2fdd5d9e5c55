/*
 * Holds a specialty read by Gson, with Arabic and English names, an id, an image path and an
 * active flag, and builds one lowercase string from both names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Specialty implements Serializable {

    /**
     * Each alternate lets Gson accept the camel-case key as well as the capitalized one; imagePath
     * has only its lowercase key, and output always uses the value names.
     */
    @SerializedName(alternate = "arSpecialtyName", value = "ArSpecialtyName")
    public String arSpecialtyName;
    @SerializedName(alternate = "id", value = "Id")
    public Integer id;
    @SerializedName("imagePath")
    public String imagePath;
    @SerializedName(alternate = "isActive", value = "IsActive")
    public Boolean isActive;
    @SerializedName(alternate = "specialtyName", value = "SpecialtyName")
    public String specialtyName;

    public String getArSpecialtyName() {
        return this.arSpecialtyName;
    }

    /**
     * Concatenates the Arabic name and then the English one, and lowercases the result; a null
     * name contributes the text null.
     */
    public String getFilteredData() {

        return (getArSpecialtyName() + getSpecialtyName()).toLowerCase();
    }

    public Integer getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public String getSpecialtyName() {
        return this.specialtyName;
    }

    public void setArSpecialtyName(String arSpecialtyName) {
        this.arSpecialtyName = arSpecialtyName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }
}
