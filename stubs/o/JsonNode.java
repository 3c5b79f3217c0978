// Stands in for Gson's JsonElement (com.google.gson.JsonElement) under the protected name o.JsonNode, for
// o.NullSafeAdapter.toJson; holds the real tree.
package o;

import com.google.gson.JsonElement;

public final class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }
}
