package common;

import java.util.Date;

/**
 * The app's date helpers (o.DateUtils) under the name that the flyer models use.
 */
public class DateUtils extends o.DateUtils {
    public static String format(Date date, String pattern) {
        return formatLocal(date, pattern);
    }
}
