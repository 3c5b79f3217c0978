// Stands in for Gson's JsonObject (com.google.gson.JsonObject, final) under the app's name: holds the
// real object, which Gson reads through the adapter below; onMessageChannelReady is get(name), and
// the element's ICustomTabsCallback$Default is getAsString.
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(clickPressedItem.Adapter.class)
public final class clickPressedItem {
    private final JsonObject object;

    public clickPressedItem(JsonObject object) {
        this.object = object;
    }

    /** get(name) */
    public Element onMessageChannelReady(String name) {
        JsonElement element = object.get(name);
        return element == null ? null : new Element(element);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof clickPressedItem && object.equals(((clickPressedItem) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return object.toString();
    }

    /** Gson's JsonElement: ICustomTabsCallback$Default is getAsString. */
    public static final class Element {
        private final JsonElement element;

        Element(JsonElement element) {
            this.element = element;
        }

        public String ICustomTabsCallback$Default() {
            return element.getAsString();
        }
    }

    static final class Adapter extends TypeAdapter<clickPressedItem> {
        @Override
        public void write(JsonWriter out, clickPressedItem value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, value == null ? null : value.object);
        }

        @Override
        public clickPressedItem read(JsonReader in) throws IOException {
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
            // A JSON number or string reads as null here, where Gson's own JsonObject binding
            // throws JsonSyntaxException for a value that is not an object.
            return element == null || !element.isJsonObject() ? null : new clickPressedItem(element.getAsJsonObject());
        }
    }
}
