// Stands in for Gson's JsonWriter (com.google.gson.stream.JsonWriter, served) under the release's name
// app.JsonOutput: holds the writer that Gson hands app.JsonValueAdapter and hands on the called members.
package app;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class JsonOutput {
    private final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonOutput nullValue() throws IOException {
        writer.nullValue();
        return this;
    }

    public JsonOutput value(String value) throws IOException {
        writer.value(value);
        return this;
    }
}
