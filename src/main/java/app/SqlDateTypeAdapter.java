/*
 * JSON adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy", with JSON
 * null mapped to null in both directions. The factory returns it only when the raw type is exactly
 * java.sql.Date.
 */
package app;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlDateTypeAdapter extends JsonValueAdapter<Date> {
    static final JsonValueAdapterFactory FACTORY = new JsonValueAdapterFactory() {
        public <T> JsonValueAdapter<T> create(JsonMapper gson, TypeInfo<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (JsonValueAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so each parse and format is synchronized on the
     * adapter; month names follow the default locale.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    public Date read(JsonInput reader) throws IOException {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
            return null;
        }
        String nextString = reader.nextString();
        try {
            java.util.Date date;
            synchronized (this) {
                date = this.dateFormat.parse(nextString);
            }
            // Converts the parsed java.util.Date to java.sql.Date through its epoch milliseconds.
            return new Date(date.getTime());
        } catch (ParseException e) {
            // A parse failure becomes a JsonSyntaxException that includes the input text and the
            // JSON path.
            throw new JsonSyntaxException("Failed parsing '" + nextString + "' as SQL Date; at path " + reader.getPath(), e);
        }
    }

    public void write(JsonOutput jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        String format;
        synchronized (this) {
            format = this.dateFormat.format(date);
        }
        jsonWriter.value(format);
    }
}
