package app.response;

import app.model.SlotSchedule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SlotFilterResponse {

    @SerializedName("data")
    public List<SlotSchedule> data;

    // A slot counts as contained when an entry shares its start or its end time
    public boolean containsSlot(List<SlotSchedule> list, SlotSchedule slot) {
        for (SlotSchedule entry : list) {
            // Either match is enough, so a slot with a new start but the same end still counts as
            // present.
            if (slot.getFromTime().equals(entry.getFromTime()) || slot.getToTime().equals(entry.getToTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return The data without duplicate slots
     */
    public List<SlotSchedule> getData() {
        // Builds a new list on each call and keeps the first entry per start or end time. For
        // example, slots 9–10 and 9–11 share a start, so only 9–10 stays. data must be non-null.
        List<SlotSchedule> resultList = new ArrayList<>();

        for (SlotSchedule slot : data) {
            if (!containsSlot(resultList, slot)) {
                resultList.add(slot);
            }
        }


        return resultList;
    }

    /**
     * @param data The data
     */
    public void setData(List<SlotSchedule> data) {
        this.data = data;
    }

}
