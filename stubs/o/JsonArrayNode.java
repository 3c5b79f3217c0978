// Stands in for Gson's JsonArray (com.google.gson.JsonArray, final: held in o.JsonNode) under the release's name
// o.JsonArrayNode, for o.JsonElementBuilder.
package o;

import com.google.gson.JsonArray;

public final class JsonArrayNode extends JsonNode {
    public JsonArrayNode() {
        super(new JsonArray());
    }

    public void add(JsonNode value) {
        ((JsonArray) element).add(value.element);
    }
}
