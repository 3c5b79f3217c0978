// Stands in for Gson's JsonWriter (com.google.gson.stream.JsonWriter) under the release's name o.getOrientation;
// holds the writer Gson hands in: asBinder() is nullValue, onNavigationEvent(text) is value(text).
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class getOrientation {
    public final JsonWriter writer;

    public getOrientation(JsonWriter writer) {
        this.writer = writer;
    }

    public getOrientation asBinder() throws IOException {
        writer.nullValue();
        return this;
    }

    public getOrientation onNavigationEvent(String value) throws IOException {
        writer.value(value);
        return this;
    }
}
