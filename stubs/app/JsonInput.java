// Stands in for Gson's JsonReader (com.google.gson.stream.JsonReader, served) under the release's name
// app.JsonInput: holds the reader that Gson hands app.JsonValueAdapter and hands on the called members
// (peek gives the token as app.JsonTokenType).
package app;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

public final class JsonInput {
    private final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public JsonTokenType peek() throws IOException {
        return JsonTokenType.valueOf(reader.peek().name());
    }

    public void nextNull() throws IOException {
        reader.nextNull();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public String getPath() {
        return reader.getPath();
    }
}
