// Stands in for Gson's FieldAttributes (com.google.gson.FieldAttributes, final: holds one) under the release's
// name o.FieldAttributes, for o.TypeExclusionFactory.
package o;

import java.lang.reflect.Field;

public final class FieldAttributes {
    public final com.google.gson.FieldAttributes attributes;

    public FieldAttributes(com.google.gson.FieldAttributes attributes) {
        this.attributes = attributes;
    }

    public FieldAttributes(Field f) {
        this(new com.google.gson.FieldAttributes(f));
    }
}
