/*
 * Holds an app version record read from JSON by Gson, plus a helper that extracts a version's
 * final numeric part.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AppVersion {
    @SerializedName("Description")
    public String description;
    @SerializedName("ForceUpdate")
    public Boolean forceUpdate;
    @SerializedName("Id")
    public Integer id;
    @SerializedName("Identifier")
    public Integer identifier;
    @SerializedName("UpdateDate")
    public String updateDate;
    @SerializedName("Version")
    public String version;

    /**
     * Parses the text after the last dot, so "1.2.37" gives 37; with no dot lastIndexOf gives -1,
     * the substring starts at 0, and "5" gives 5. A non-numeric tail throws NumberFormatException.
     */
    public static int getVersionInt(String version) {
        return Integer.parseInt(version.substring(version.lastIndexOf(".") + 1));
    }

    public String getDescription() {
        return this.description;
    }

    public Boolean getForceUpdate() {
        return this.forceUpdate;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIdentifier() {
        return this.identifier;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getVersion() {
        return this.version;
    }
}
