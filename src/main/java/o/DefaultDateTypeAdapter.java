/*
 * Converts dates to and from strings through a list of DateFormat instances. Writing and toString
 * use only the first format, which is always US-locale. Parsing tries each format in order, then
 * drawVerticalDivider.extraCallback from position 0. If that also fails, the error becomes a
 * JsonSyntaxException that carries the reader's path. TypeFactory turns the parsed Date into the
 * target subtype and builds a TypeAdapterFactory for its class. Every use of the shared formats
 * happens under a lock on the list.
 */
package o;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter<T extends Date> extends touchModeDrawsInPressedStateCompat {
    /**
     * Formats in priority order. Index 0 always exists after construction, because each
     * constructor adds a US-locale format first.
     */
    private final List<DateFormat> formats = new ArrayList();
    private final TypeFactory<T> dateType;

    public static abstract class TypeFactory<T extends Date> {
        /**
         * DEFAULT returns the parsed Date unchanged.
         */
        public static final TypeFactory<Date> DEFAULT = new TypeFactory<Date>(Date.class) {
            @Override // o.DefaultDateTypeAdapter.TypeFactory
            protected Date convert(Date date) {
                return date;
            }
        };
        private final Class<T> dateClass;

        protected abstract T convert(Date date);

        protected TypeFactory(Class<T> dateClass) {
            this.dateClass = dateClass;
        }

        private com.google.gson.TypeAdapterFactory create(DefaultDateTypeAdapter<T> dateTypeAdapter) {
            return getBaselineAlignedChildIndex.onMessageChannelReady(this.dateClass, dateTypeAdapter);
        }

        public final com.google.gson.TypeAdapterFactory dateFormat(String pattern) {
            return create(new DefaultDateTypeAdapter(this, pattern));
        }

        public final com.google.gson.TypeAdapterFactory dateTimeFormat(int dateStyle, int timeStyle) {
            return create(new DefaultDateTypeAdapter(this, dateStyle, timeStyle));
        }
    }

    @Override
    public Object ICustomTabsCallback(getNextLocationOffset in) throws IOException {
        return read(in);
    }

    public T read(getNextLocationOffset in) throws IOException {
        // A NULL token is handled by in.setDefaultImpl() and yields null, so neither parse nor
        // dateType.convert runs.
        if (in.ICustomTabsService() == getLocationOffset.NULL) {
            in.setDefaultImpl();
            return null;
        }
        return this.dateType.convert(parse(in));
    }

    @Override
    public void onNavigationEvent(getOrientation out, Object value) throws IOException {
        writeDate(out, (Date) value);
    }

    private DefaultDateTypeAdapter(TypeFactory<T> type, int dateStyle, int timeStyle) {
        this.dateType = isInTouchMode.onMessageChannelReady(type);
        this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        // The default-locale format is added only when it differs from US. With a US default the
        // list holds one entry, not a duplicate.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (post.ICustomTabsCallback()) {
            this.formats.add(FitWindowsLinearLayout.ICustomTabsCallback(dateStyle, timeStyle));
        }
    }

    private DefaultDateTypeAdapter(TypeFactory<T> type, String pattern) {
        this.dateType = isInTouchMode.onMessageChannelReady(type);
        this.formats.add(new SimpleDateFormat(pattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(new SimpleDateFormat(pattern));
        }
    }

    public void writeDate(getOrientation out, Date value) throws IOException {
        // A null date is written through out.asBinder() and never reaches a formatter.
        if (value == null) {
            out.asBinder();
            return;
        }
        // Writing always uses the first, US-locale format; the other entries serve parsing only.
        DateFormat dateFormat = this.formats.get(0);
        String formatted;
        // DateFormat keeps mutable state between calls, so format and parse share one lock on the
        // list.
        synchronized (this.formats) {
            formatted = dateFormat.format(value);
        }
        out.onNavigationEvent(formatted);
    }

    private Date parse(getNextLocationOffset in) throws IOException {
        String value = in.ICustomTabsCallback$Stub$Proxy();
        synchronized (this.formats) {
            // The first format that parses wins. parse(String) accepts a string whose leading part
            // matches, so trailing text does not force the next format.
            for (DateFormat dateFormat : this.formats) {
                try {
                    return dateFormat.parse(value);
                } catch (ParseException e) {
                    // try the next format
                }
            }
        }
        try {
            // Reached only after every list format threw ParseException.
            return drawVerticalDivider.extraCallback(value, new ParsePosition(0));
        } catch (ParseException e2) {
            // The reader's path is included in the message to locate the bad value.
            String path = in.ICustomTabsCallback$Default();
            throw new JsonSyntaxException("Failed parsing '" + value + "' as Date; at path " + path, e2);
        }
    }

    @Override
    public String toString() {
        // Pattern-based adapters report their pattern, for example
        // DefaultDateTypeAdapter(yyyy-MM-dd). Style-based ones report the format's class name.
        DateFormat defaultFormat = this.formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
    }
}
