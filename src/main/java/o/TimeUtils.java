/*
 * Converts a Date to whole Unix seconds, dropping milliseconds.
 */
package o;

import java.util.Date;

public class TimeUtils {
    public static long toUnixSeconds(Date date) {
        // Integer division truncates toward zero: 1500 ms gives 1, and -1500 ms gives -1.
        return date.getTime() / 1000L;
    }

}
