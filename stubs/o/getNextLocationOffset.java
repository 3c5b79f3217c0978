// Stands in for Gson's JsonReader (com.google.gson.stream.JsonReader) under the release's name
// o.getNextLocationOffset; holds the reader Gson hands in: ICustomTabsService() is peek, setDefaultImpl() is
// nextNull, ICustomTabsCallback$Stub$Proxy() is nextString, ICustomTabsCallback$Default() is getPath.
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class getNextLocationOffset {
    public final JsonReader reader;

    public getNextLocationOffset(JsonReader reader) {
        this.reader = reader;
    }

    public JsonToken ICustomTabsService() throws IOException {
        return reader.peek();
    }

    public void setDefaultImpl() throws IOException {
        reader.nextNull();
    }

    public String ICustomTabsCallback$Stub$Proxy() throws IOException {
        return reader.nextString();
    }

    public String ICustomTabsCallback$Default() {
        return reader.getPath();
    }
}
