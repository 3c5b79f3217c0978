/*
 * Converts between Date and fixed-pattern ISO 8601 text that carries milliseconds and a literal Z,
 * reporting null input and parse failures as JSONException. Each thread gets its own
 * SimpleDateFormat from a ThreadLocal, because that class keeps mutable state while formatting and
 * parsing and must not be shared between threads.
 */
package app;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Utility for formatting {@link Date} objects into standard string representations. The
 * formatting is done using the ISO 8601 standards. Every formatted date is represented in UTC
 * time zone.
 */
public final class IsoDateFormatter {

    private static void checkNotNull(Object o) throws JSONException {
        if (o == null) {
            throw new JSONException("date cannot be null");
        }
    }

    public static String format(Date date) throws JSONException {
        checkNotNull(date);
        return FORMAT_HOLDER.get().format(date);
    }

    public static Date parse(String isoDate) throws JSONException {
        checkNotNull(isoDate);
        try {
            return FORMAT_HOLDER.get().parse(isoDate);
        } catch (ParseException e) {
            // Only the message of the ParseException survives; its cause and error offset are
            // dropped.
            throw new JSONException(e.getMessage());
        }
    }

    private static final ThreadLocal<DateFormat> FORMAT_HOLDER =
            new ThreadLocal<DateFormat>() {
                @Override
                protected DateFormat initialValue() {
                    return createFormat();
                }

                protected DateFormat createFormat() {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    // Without this zone, the literal 'Z' would be written next to device-local
                    // time, and parsed text would be read as local time.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format;
                }
            };
}
