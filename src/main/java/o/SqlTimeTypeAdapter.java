/*
 * A Gson adapter that reads and writes java.sql.Time as 12-hour strings such as "03:15:00 PM" in
 * the default locale. Its factory builds a new adapter, each with its own formatter, for requests
 * whose raw type is exactly Time.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return (TypeAdapter<T>) new SqlTimeTypeAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat keeps internal state, which is why parse and format run inside synchronized
     * blocks. The pattern has no date fields, so a parsed value falls on the epoch day in the
     * default time zone.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {}

    @Override
    public Time read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            synchronized (this) {
                Date parse = this.format.parse(nextString);
                return new Time(parse.getTime());
            }
        } catch (ParseException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed parsing '");
            sb.append(nextString);
            sb.append("' as SQL Time; at path ");
            // The previous path is used because nextString has already moved the reader past the
            // value that failed to parse.
            sb.append(jsonReader.getPreviousPath());
            throw new JsonSyntaxException(sb.toString(), e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Time time) throws IOException {
        String str;
        if (time == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (this) {
            str = this.format.format(time);
        }
        jsonWriter.value(str);
    }
}
