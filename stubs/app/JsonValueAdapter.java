// Stands in for Gson's TypeAdapter (com.google.gson.TypeAdapter, served) under the release's name
// app.JsonValueAdapter: Gson's read and write hand the reader and writer on as app.JsonInput and
// app.JsonOutput.
package app;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class JsonValueAdapter<T> extends TypeAdapter<T> {
    public abstract T read(JsonInput in) throws IOException;

    public abstract void write(JsonOutput out, T value) throws IOException;

    @Override
    public final T read(JsonReader in) throws IOException {
        return read(new JsonInput(in));
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        write(new JsonOutput(out), value);
    }
}
