/*
 * Provides a fixed list of dose timings, each with an id and English and Arabic labels, and finds
 * a timing's position by its Arabic label; toString shows the English label.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;

public class DoseTime {
    public String id;
    public String english;
    public String arabic;
    /**
     * This shared mutable list is returned as-is by getDoseTimes, so changes made through that
     * reference affect every later getIndex call.
     */
    public static ArrayList<DoseTime> doseTimes = new ArrayList<>(
            Arrays.asList(
                    new DoseTime("before", "Before Eating", "قبل الأكل"),
                    new DoseTime("after", "After Eating", "بعد الأكل"),
                    new DoseTime("with_food", "With Food", "مع الاكل"),
                    new DoseTime("2_hours_after", "2 hours after eating", "بعد الاكل بساعتين"),
                    new DoseTime("15_min_before", "15 min Before eating", "قبل الاكل بربع ساعة"),
                    new DoseTime("1_hour_before", "1 hour before eating", "قبل الاكل بساعة"),
                    new DoseTime("before_sleeping", "Before Sleeping", "قبل النوم"),
                    new DoseTime("on_empty_stomach", "On an empty stomach", "على معدة فاضية"),
                    new DoseTime("none", "None", "")
            )
    );

    public static ArrayList<DoseTime> getDoseTimes() {

        return doseTimes;
    }

    // Index of the first dose time with the given Arabic text, or 0.
    public static int getIndex(String doseArabic) {

        // Compares the Arabic label only; an unmatched or null argument returns 0, the
        // before-eating entry, so a missing value cannot be told apart from a match on the first
        // entry.
        for (int j = 0; j < doseTimes.size(); j++) {
            if (doseTimes.get(j).getArabic().equals(doseArabic)) {
                return j;
            }
        }
        return 0;
    }

    public DoseTime(String id, String english, String arabic) {
        this.id = id;
        this.english = english;
        this.arabic = arabic;
    }

    /**
     * Leaves english and arabic null.
     */
    public DoseTime(String id) {
        this.id = id;
    }

    public String getArabic() {
        return arabic;
    }

    public String getEnglish() {
        return english;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return english;
    }
}
