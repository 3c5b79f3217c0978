// Stands in for Gson's JsonElement (com.google.gson.JsonElement) under the name that the loyalty
// repository's deserializer gives it: holds the real element; getAsJsonObject is its own.
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class JsonValue {
    private final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    public JsonObject getAsJsonObject() {
        return element.getAsJsonObject();
    }
}
