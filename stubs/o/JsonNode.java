// Stands in for Gson's JsonElement (com.google.gson.JsonElement: its deepCopy is package-private, so it can't be
// extended) under the release's name o.JsonNode: holds the served element, for o.JsonElementBuilder (Gson's
// JsonTreeWriter); o.JsonObjectNode, o.JsonArrayNode, o.JsonLiteral and o.JsonNullNode hold its final kinds.
package o;

import com.google.gson.JsonElement;

public class JsonNode {
    public final JsonElement element;

    JsonNode(JsonElement element) {
        this.element = element;
    }

    public boolean isNull() {
        return element.isJsonNull();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
