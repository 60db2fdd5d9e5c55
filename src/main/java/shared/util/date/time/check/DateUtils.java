/*
 * Asks CommonUtils whether a start time, parsed with the given pattern, has been reached.
 */
package shared.util.date.time.check;

import common.util.CommonUtils;

public class DateUtils {

    /** True from ten minutes before the given start time on. */
    public static boolean isStartTimeReached(String fromTime, String pattern) {
        return CommonUtils.isStartTimeReached(fromTime, pattern);
    }
}
