package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Dates of the form fields and of the cashback screens (o.DateUtils' helpers under the names that
 * they use), read and written in the device's time zone.

 */
public class DateFormatter extends o.DateUtils {
    public static String format(Calendar date, String pattern) {
        return formatCalendar(date, pattern);
    }

    /** A server date (GMT, with milliseconds) as a short local date; "" for a null or empty one. */
    public static String format(String date) {
        return toShortDate(date);
    }

    /** format(String) under the name that the complaint summary calls. */
    public static String formatDate(String date) {
        return format(date);
    }

    /** The date written in one pattern, rewritten in another; "" for a null or unparsable text. */
    public static String reformat(String date, String fromPattern, String toPattern) {
        Calendar calendar = parse(date, fromPattern);
        return calendar == null ? "" : format(calendar, toPattern);
    }

    /** Null for a null or unparsable text. */

    public static Calendar parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
