// Stands in for Gson's JsonDeserializationContext (com.google.gson.JsonDeserializationContext) under
// the name that the loyalty repository's deserializer gives it: holds the real context (the
// deserializer calls none of its members).
package o;

import com.google.gson.JsonDeserializationContext;

public final class DeserializationContext {
    private final JsonDeserializationContext context;

    public DeserializationContext(JsonDeserializationContext context) {
        this.context = context;
    }
}
