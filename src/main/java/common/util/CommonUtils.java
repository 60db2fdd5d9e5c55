package common.util;

import d.a.b.b.g.h_2;

public class CommonUtils {

    /** Reformats a date from one pattern to another. */
    public static String convertDateFormat(String inPattern, String outPattern, String date) {
        return h_2.D(inPattern, outPattern, date);
    }
}
