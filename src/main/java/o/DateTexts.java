package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rewrites a date text from one pattern to another (e.g. the API's timestamps to the shown day).
 */
public final class DateTexts {
    private DateTexts() {
    }

    /** A null text gives null; a text that doesn't match the pattern is returned as it is. */
    public static String convert(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(value);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return value;
        }
    }

    /** The API's date (yyyy-MM-dd) as the day shown (dd.MM.yyyy). */
    public static String format(String value) {
        return convert(value, "yyyy-MM-dd", "dd.MM.yyyy");
    }
}
