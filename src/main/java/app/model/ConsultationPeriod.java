/*
 * Offers a fixed list of consultation lengths from 0 to 14 days, each a number and a label, and
 * maps a number back to its list position; toString gives the text shown for each entry.
 */
package app.model;

import java.util.ArrayList;

public class ConsultationPeriod {
    public int num = 0;
    public String name;

    public ConsultationPeriod(int num, String name) {
        this.num = num;
        this.name = name;
    }

    /**
     * Scans every entry and keeps the last match. Since each entry's num equals its index, any
     * value from 0 to 14 returns itself, and any other value returns 0, the No consultation entry.
     */
    public static int getConsolationIndex(int num) {
        int index = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getNum() == num) {
                index = i;
            }
        }
        return index;
    }


    public static ArrayList<ConsultationPeriod> getData() {
        return new ArrayList<ConsultationPeriod>() {
            {
                add(new ConsultationPeriod(0, "No consultation"));
                add(new ConsultationPeriod(1, " Day"));
                add(new ConsultationPeriod(2, "Days"));
                add(new ConsultationPeriod(3, "Days"));
                add(new ConsultationPeriod(4, "Days"));
                add(new ConsultationPeriod(5, "Days"));
                add(new ConsultationPeriod(6, "Days"));
                add(new ConsultationPeriod(7, "Days"));
                add(new ConsultationPeriod(8, "Days"));
                add(new ConsultationPeriod(9, "Days"));
                add(new ConsultationPeriod(10, "Days"));
                add(new ConsultationPeriod(11, "Days"));
                add(new ConsultationPeriod(12, "Days"));
                add(new ConsultationPeriod(13, "Days"));
                add(new ConsultationPeriod(14, "Days"));
            }
        };
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Entry 0 prints its label alone; the others prefix the number, so num 3 prints "3 Days".
     */
    @Override
    public String toString() {
        if (num == 0)
            return name;
        return num + " " + name;
    }
}
