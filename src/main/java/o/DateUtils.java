/*
 * Converts between date strings, epoch milliseconds and Calendars using SimpleDateFormat patterns,
 * reading or writing some strings as GMT and others in the device's default zone. Failures never
 * throw: parse errors are printed and become null, -1 or an empty string depending on the method,
 * so callers must check for the matching sentinel.
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Returns -1 when date is null or does not match pattern.
     */
    public static long parseMillis(String date, String pattern) {
        Calendar calendar = parseGmt(date, pattern);
        if (calendar != null) {
            return calendar.getTimeInMillis();
        }
        return -1;
    }

    public static String formatGmt(long millis, String pattern) {
        // Zero or negative millis make toCalendar return null, so this returns null instead of
        // formatting the epoch.
        Calendar calendar = toCalendar(millis);
        if (calendar != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.format(calendar.getTime());
        }
        return null;
    }

    public static Calendar parseGmt(String date, String pattern) {
        if (date != null) {
            try {
                Calendar instance = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                instance.setTime(simpleDateFormat.parse(date));
                return instance;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Calendar toCalendar(long millis) {
        // Zero and negative values are treated as missing, so the epoch itself and earlier
        // instants cannot be converted.
        if (millis <= 0) {
            return null;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return instance;
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        if (calendar != null) {
            return formatLocal(calendar.getTime(), pattern);
        }
        // Returns an empty string rather than null, which is how reformatGmtToLocal reports a null
        // or unparsable input.
        return "";
    }

    public static String formatLocal(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String reformatGmtToLocal(String date, String inputPattern, String outputPattern) {
        // Parses as GMT and prints in the default zone, so in a zone ahead of GMT a late-evening
        // timestamp can come out as the next calendar day.
        return formatCalendar(parseGmt(date, inputPattern), outputPattern);
    }

    public static String reformatLocalToGmt(String date, String inputPattern, String outputPattern) {
        if (date != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputPattern);
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                Date parse = simpleDateFormat.parse(date);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(outputPattern);
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));
                return simpleDateFormat2.format(parse);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String reformat(String date, String inputPattern, String outputPattern) {
        if (date != null) {
            try {
                // Both formats use the default zone, so only the layout changes and the instant is
                // not shifted; null input or a parse failure gives null.
                return new SimpleDateFormat(outputPattern).format(new SimpleDateFormat(inputPattern).parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String toShortDate(String date) {
        // Anything other than null or empty must match the full pattern with milliseconds and a
        // literal Z, or the result is also "".
        return (date == null || date.isEmpty()) ? "" : reformatGmtToLocal(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd");
    }

    public static boolean isInFuture(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Requires the value to be strictly later than the current moment, so a value equal to now
        // gives false.
        return calendar.after(now);
    }
}
