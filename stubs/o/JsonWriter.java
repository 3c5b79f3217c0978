// Stands in for Gson's JsonWriter (com.google.gson.stream.JsonWriter) under the release's name o.JsonWriter; holds
// the writer Gson hands in: asBinder() is nullValue, for o.TypeExclusionFactory.
package o;

import java.io.IOException;

public final class JsonWriter {
    public final com.google.gson.stream.JsonWriter writer;

    public JsonWriter(com.google.gson.stream.JsonWriter writer) {
        this.writer = writer;
    }

    public JsonWriter asBinder() throws IOException {
        writer.nullValue();
        return this;
    }

    public JsonWriter nullValue() throws IOException {
        writer.nullValue();
        return this;
    }

    public JsonWriter value(String value) throws IOException {
        writer.value(value);
        return this;
    }
}
