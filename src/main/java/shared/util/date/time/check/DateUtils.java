package shared.util.date.time.check;

import d.a.b.b.g.h_2;

public class DateUtils {

    /** True from ten minutes before the given start time on. */
    public static boolean isStartTimeReached(String fromTime, String pattern) {
        return h_2.a(fromTime, pattern);
    }
}
