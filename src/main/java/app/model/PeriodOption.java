/*
 * Pairs a count with an English period key derived from an Arabic label.
 */
package app.model;

public class PeriodOption {
    public String id;
    public int count;

    /**
     * Definite and bare Arabic forms of each period map to day, week or month; other labels leave
     * id null, and a null label throws NullPointerException in the switch.
     */
    public PeriodOption(String id, int count) {
        switch (id) {
            case "اليوم":
            case "يوم":
                this.id = "day";

                break;
            case "الأسبوع":
            case "أسبوع":
                this.id = "week";

                break;
            case "الشهر":
            case "شهر":
                this.id = "month";

                break;
        }
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Example: week prints as Week; a null or empty id, as left by an unknown label, prints as an
     * empty string.
     */
    @Override
    public String toString() {
        if (id != null && !id.isEmpty()) {
            return id.substring(0, 1).toUpperCase() + id.substring(1).toLowerCase();

        }
        return "";
    }
}
