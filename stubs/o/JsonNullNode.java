// Stands in for Gson's JsonNull (com.google.gson.JsonNull, final: held in o.JsonNode) under the release's name
// o.JsonNullNode, for o.JsonElementBuilder.
package o;

import com.google.gson.JsonNull;

public final class JsonNullNode extends JsonNode {
    public static final JsonNullNode INSTANCE = new JsonNullNode();

    private JsonNullNode() {
        super(JsonNull.INSTANCE);
    }
}
