/*
 * Offers slot lengths from 15 to 60 in steps of 5, stored as strings, and maps a string value back
 * to its position in that list; toString appends " Min".
 */
package app.model;

import java.util.ArrayList;

public class SlotDuration {
    public String value;

    public SlotDuration(String value) {
        this.value = value;
    }

    public static ArrayList<SlotDuration> getSlots() {
        // Builds a new list on each call, so a caller may change it without affecting others.
        return new ArrayList<SlotDuration>() {{
            add(new SlotDuration("15"));
            add(new SlotDuration("20"));
            add(new SlotDuration("25"));
            add(new SlotDuration("30"));
            add(new SlotDuration("35"));
            add(new SlotDuration("40"));
            add(new SlotDuration("45"));
            add(new SlotDuration("50"));
            add(new SlotDuration("55"));
            add(new SlotDuration("60"));
        }};
    }

    // Index of the last slot whose value matches, or 0 when none does.
    public static int getSlotIndex(String value) {

        // The loop scans the whole list; for example, "30" gives 3, while "10", "030" or null give
        // 0, the same result as "15".
        int index = 0;
        if (value != null) {
            for (int x = 0; x < SlotDuration.getSlots().size(); x++) {
                if (getSlots().get(x).value.equals(value)) {
                    index = x;
                }
            }
        }

        return index;
    }

    @Override
    public String toString() {
        return this.value + " Min";
    }
}
