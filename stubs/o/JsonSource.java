// Stands in for Gson's JsonReader (com.google.gson.stream.JsonReader) under the protected name o.JsonSource, for
// o.NullSafeAdapter (Gson's TypeAdapter); holds the real reader: peekToken is peek, skipNull nextNull.
package o;

import java.io.IOException;

public final class JsonSource {
    public final com.google.gson.stream.JsonReader reader;

    public JsonSource(com.google.gson.stream.JsonReader reader) {
        this.reader = reader;
    }

    public JsonTokenKind peekToken() throws IOException {
        return JsonTokenKind.of(reader.peek());
    }

    public void skipNull() throws IOException {
        reader.nextNull();
    }
}
