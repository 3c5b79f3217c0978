package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Dates of the form fields (o.DateUtils' helpers under the name that they use), read and written in
 * the device's time zone.
 */
public class DateFormatter extends o.DateUtils {
    public static String format(Calendar date, String pattern) {
        return formatCalendar(date, pattern);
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
