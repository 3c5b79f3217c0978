// Stands in for Gson's TypeAdapter (com.google.gson.TypeAdapter) under the release's name o.TypeAdapter: read
// and write take the reader and writer under their release names (o.JsonReader, o.JsonWriter), for
// o.TypeExclusionFactory.
package o;

import java.io.IOException;

public abstract class TypeAdapter<T> extends com.google.gson.TypeAdapter<T> {
    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;

    @Override
    public T read(com.google.gson.stream.JsonReader in) throws IOException {
        return read(new JsonReader(in));
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
        write(new JsonWriter(out), value);
    }

    static <T> TypeAdapter<T> of(final com.google.gson.TypeAdapter<T> adapter) {
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                return adapter.read(in.reader);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out.writer, value);
            }
        };
    }
}
