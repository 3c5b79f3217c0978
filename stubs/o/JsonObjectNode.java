// Stands in for Gson's JsonObject (com.google.gson.JsonObject, final: held in o.JsonNode) under the release's name
// o.JsonObjectNode: put is add, for o.JsonElementBuilder.
package o;

import com.google.gson.JsonObject;

public final class JsonObjectNode extends JsonNode {
    public JsonObjectNode() {
        super(new JsonObject());
    }

    public void put(String name, JsonNode value) {
        ((JsonObject) element).add(name, value.element);
    }
}
