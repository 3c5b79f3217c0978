// Stands in for Gson's JsonToken (com.google.gson.stream.JsonToken, an enum: one holder per constant) under the
// protected name o.JsonTokenKind, for o.NullSafeAdapter (o.JsonSource.peekToken).
package o;

import com.google.gson.stream.JsonToken;

public final class JsonTokenKind {
    private static final JsonTokenKind[] KINDS = new JsonTokenKind[JsonToken.values().length];
    static {
        for (JsonToken token : JsonToken.values()) {
            KINDS[token.ordinal()] = new JsonTokenKind(token);
        }
    }
    public static final JsonTokenKind NULL = of(JsonToken.NULL);
    public final JsonToken token;

    private JsonTokenKind(JsonToken token) {
        this.token = token;
    }

    static JsonTokenKind of(JsonToken token) {
        return KINDS[token.ordinal()];
    }
}
