// Stands in for Gson's JsonPrimitive (com.google.gson.JsonPrimitive, final: held in o.JsonNode) under the release's
// name o.JsonLiteral, for o.JsonElementBuilder.
package o;

import com.google.gson.JsonPrimitive;

public final class JsonLiteral extends JsonNode {
    public JsonLiteral(String value) {
        super(new JsonPrimitive(value));
    }

    public JsonLiteral(Boolean value) {
        super(new JsonPrimitive(value));
    }

    public JsonLiteral(Number value) {
        super(new JsonPrimitive(value));
    }
}
