/*
 * Holds the full Country list from data and a selected subset from selected. getData sorts the
 * full list in place on each call, so the indexes from getEgyptIndex and getCountryIndex match the
 * sorted order only after getData has run.
 */
package app.response;

import app.model.Country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguageSelection implements Serializable {

    @SerializedName("data")
    public List<Country> data = null;

    @SerializedName("selected")
    public List<Country> selectedLanguagesList = new ArrayList<>();

    /**
     * @param data The data
     */
    public void setData(List<Country> data) {
        this.data = data;
    }

    public void setSelectedLanguagesList(List<Country> selectedLangList) {
        this.selectedLanguagesList = selectedLangList;
    }

    // Sorts the list in place by English name
    public List<Country> getData() {
        // A null list returns a fresh empty list that is not stored, so later calls still see
        // null.
        if (data == null)
            return new ArrayList<>();

        Collections.sort(data, (lhs, rhs) -> lhs.getEnName().compareToIgnoreCase(rhs.getEnName()));
        return data;
    }

    public List<Country> getSelectedLanguagesList() {
        return selectedLanguagesList;
    }

    // Adds every entry whose id appears in the comma-separated list
    public void updateMyLanguages(String languages) {
        // Ids are compared as strings and not trimmed: for "3,7" entries with id 3 or 7 are
        // appended, while " 7" matches nothing, and repeated calls add duplicates.
        String[] ids = languages.split(",");
        for (int i = 0; i < ids.length; i++) {
            for (Country country : data) {
                if (ids[i].equals(country.getId().toString())) {
                    selectedLanguagesList.add(country);
                }
            }
        }
    }

    /**
     * Returns the position of the entry with id 1, or 0 when it is absent, so a missing id looks
     * the same as a match at the first position.
     */
    public int getEgyptIndex() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().intValue() == 1) {
                return i;
            }
        }
        return 0;
    }
    /**
     * Same scan for any id, also falling back to 0 when no entry matches.
     */
    public int getCountryIndex(int chosenCountryId){
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().intValue() == chosenCountryId) {
                return i;
            }
        }
        return 0;
    }
}
