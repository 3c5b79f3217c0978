// Stands in for Gson's JsonWriter (com.google.gson.stream.JsonWriter) under the protected name o.JsonSink, for
// o.NullSafeAdapter (Gson's TypeAdapter); holds the real writer: writeNull is nullValue.
package o;

import java.io.IOException;

public class JsonSink {
    public final com.google.gson.stream.JsonWriter writer;

    public JsonSink(com.google.gson.stream.JsonWriter writer) {
        this.writer = writer;
    }

    public JsonSink writeNull() throws IOException {
        writer.nullValue();
        return this;
    }
}
