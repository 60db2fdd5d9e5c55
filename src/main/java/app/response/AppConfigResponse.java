/*
 * Holds a Gson-parsed list of AppVersion entries from the JSON key data, plus three version
 * strings that can be read or replaced through the accessors.
 */
package app.response;

import app.model.AppVersion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfigResponse {

    @SerializedName("data")
    public List<AppVersion> data;

    /**
     * These version fields have no SerializedName, so Gson matches them by their own field names;
     * the setters can also fill them after parsing.
     */
    public String appVersion;

    public String drugIndexVersion;

    public String configVersion;


    public String getAppVersion() {
        return appVersion;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public List<AppVersion> getData() {
        return data;
    }

    public String getDrugIndexVersion() {
        return drugIndexVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public void setDrugIndexVersion(String drugIndexVersion) {
        this.drugIndexVersion = drugIndexVersion;
    }

}
