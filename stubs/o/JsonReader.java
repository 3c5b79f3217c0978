// Stands in for Gson's JsonReader (com.google.gson.stream.JsonReader) under the release's name o.JsonReader; holds
// the reader Gson hands in: getInterfaceDescriptor() is skipValue, for o.TypeExclusionFactory.
package o;

import java.io.IOException;

public final class JsonReader {
    public final com.google.gson.stream.JsonReader reader;

    public JsonReader(com.google.gson.stream.JsonReader reader) {
        this.reader = reader;
    }

    public void getInterfaceDescriptor() throws IOException {
        reader.skipValue();
    }
}
