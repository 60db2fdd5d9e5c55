/*
 * Supplies a fixed table of doctor titles with English and Arabic names and abbreviations, and
 * looks a title up by its pair of names. Every lookup goes through getTitles, which builds a fresh
 * copy of the static table, sorts it by English name ignoring case and puts a placeholder at index
 * 0. Indexes therefore refer to that sorted list, and unmatched or null names resolve to the
 * placeholder.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;

public class DoctorTitle {
    public String id, nameEn, nameAr, abEn, abAr;


    /**
     * This form leaves abEn and abAr null.
     */
    public DoctorTitle(String id, String name_en, String name_ar) {
        this.id = id;
        this.nameEn = name_en;
        this.nameAr = name_ar;
    }

    public DoctorTitle(String id, String name_en, String name_ar, String abEn, String abAr) {
        this.id = id;
        this.nameEn = name_en;
        this.nameAr = name_ar;
        this.abEn = abEn;
        this.abAr = abAr;
    }

    public static String getAbAr(String titleEn, String titleAr) {
        // The index from getTitleIndex lines up with this freshly built list because both come
        // from sorting the same static table in the same way.
        return getTitles().get(getTitleIndex(titleEn, titleAr)).getAbAr();
    }

    public static String getAbEn(String titleEn, String titleAr) {
        return getTitles().get(getTitleIndex(titleEn, titleAr)).getAbEn();
    }

    // Index of the first title matching both names, or 0 (the placeholder entry).
    public static int getTitleIndex(String titleEn, String titleAr) {
        // Both names must match exactly and case-sensitively; for example, Consultant with its
        // Arabic name gives 3, after the placeholder, Assistant Lecturer and Associate Professor.
        if (titleEn != null && titleAr != null) {
            for (int x = 0; x < getTitles().size(); x++) {
                if (titleEn.equals(getTitles().get(x).getNameEn()) && titleAr.equals(getTitles().get(x).getNameAr())) {
                    return x;
                }
            }
        }

        return 0;
    }


    /**
     * Mutable shared table in insertion order, so positions in it differ from those in the sorted
     * list that getTitles returns.
     */
    public static ArrayList<DoctorTitle> titles = new ArrayList<DoctorTitle>() {{
        add(new DoctorTitle("1", "Professor Dr", "أستاذ دكتور", "Prof. Dr.", "ا.د."));
        add(new DoctorTitle("2", "Consultant", "استشاري", "Dr.", "د."));
        add(new DoctorTitle("3", "Specialist", "اخصائي", "Dr.", "د."));
        add(new DoctorTitle("4", "Associate Professor", "أستاذ مساعد", "Dr.", "د."));
        add(new DoctorTitle("5", "Lecturer", "مدرس", "Dr.", "د."));
        add(new DoctorTitle("6", "Assistant Lecturer", "مدرس مساعد", "Dr.", "د."));
    }};

    // Sorted copy of the titles with a "Select your Title" placeholder first.
    public static ArrayList<DoctorTitle> getTitles() {

        ArrayList<DoctorTitle> titlesList = new ArrayList<>(titles);
        // Only the copy is sorted, so the static table keeps its insertion order.
        Collections.sort(titlesList, (o1, o2) -> o1.getNameEn().compareToIgnoreCase(o2.getNameEn()));

        // Inserted after sorting so the placeholder always sits at index 0, the value that lookups
        // fall back to.
        titlesList.add(0, new DoctorTitle("-1", "Select your Title", "", "", ""));
        return titlesList;
    }

    public String getId() {
        return id;
    }


    public String getNameEn() {
        return nameEn;
    }


    public String getNameAr() {
        return nameAr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameEn(String name_en) {
        this.nameEn = name_en;
    }

    public void setNameAr(String name_ar) {
        this.nameAr = name_ar;
    }


    public String getAbEn() {
        return abEn;
    }

    public String getAbAr() {
        return abAr;
    }

    public void setAbEn(String abEn) {
        this.abEn = abEn;
    }

    public void setAbAr(String abAr) {
        this.abAr = abAr;
    }

    @Override
    public String toString() {
        return this.nameEn;
    }
}
