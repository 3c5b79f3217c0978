// Stands in for Gson's TypeAdapter (com.google.gson.TypeAdapter) under the release's name
// o.touchModeDrawsInPressedStateCompat: ICustomTabsCallback(reader) is read, onNavigationEvent(writer, value) is
// write, with the reader and writer under their release names (o.getNextLocationOffset, o.getOrientation).
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class touchModeDrawsInPressedStateCompat extends TypeAdapter<Object> {
    public abstract Object ICustomTabsCallback(getNextLocationOffset in) throws IOException;

    public abstract void onNavigationEvent(getOrientation out, Object value) throws IOException;

    @Override
    public Object read(JsonReader in) throws IOException {
        return ICustomTabsCallback(new getNextLocationOffset(in));
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        onNavigationEvent(new getOrientation(out), value);
    }
}
