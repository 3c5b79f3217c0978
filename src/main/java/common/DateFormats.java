package common;

import java.util.Date;

/**
 * The app's date helpers (o.DateUtils) under the name that the shopping list's flyer points use.
 */
public class DateFormats extends o.DateUtils {
    public static long parseToMillis(String date, String pattern) {
        return parseMillis(date, pattern);
    }

    public static String format(long millis, String pattern) {
        return formatLocal(new Date(millis), pattern);
    }
}
