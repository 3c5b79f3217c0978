/*
 * Base for JSON adapters that read from a JsonSource and write to a JsonSink. nullSafe wraps an
 * adapter so nulls are handled before the wrapped adapter is called: a null value is written as
 * JSON null, and a NULL token is read back as null. toJson writes a value into an in-memory tree
 * sink, returns its root and rethrows IOException as Gson's unchecked JsonIOException.
 */
package o;

import com.google.gson.JsonIOException;

import java.io.IOException;

public abstract class NullSafeAdapter<T> {
    public abstract T read(JsonSource in) throws IOException;

    public abstract void write(JsonSink out, T value) throws IOException;

    public final NullSafeAdapter<T> nullSafe() {
        return new NullSafeAdapter<T>() {

            @Override
            public void write(JsonSink jsonWriter, T value) throws IOException {
                if (value == null) {
                    jsonWriter.writeNull();
                } else {
                    NullSafeAdapter.this.write(jsonWriter, value);
                }
            }

            @Override
            public T read(JsonSource jsonReader) throws IOException {
                if (jsonReader.peekToken() != JsonTokenKind.NULL) {
                    return NullSafeAdapter.this.read(jsonReader);
                }
                // The null token must be consumed so the reader moves past it before the next
                // read.
                jsonReader.skipNull();
                return null;
            }
        };
    }

    public final JsonNode toJson(T value) {
        try {
            TreeJsonSink jsonWriter = new TreeJsonSink();
            write(jsonWriter, value);
            return jsonWriter.getRoot();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
