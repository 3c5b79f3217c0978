// Stands in for Gson's ExclusionStrategy (com.google.gson.ExclusionStrategy) under the release's name
// o.ExclusionStrategy: shouldSkipField takes the field under its release name (o.FieldAttributes), for
// o.TypeExclusionFactory.
package o;

public interface ExclusionStrategy extends com.google.gson.ExclusionStrategy {
    boolean shouldSkipField(FieldAttributes f);

    @Override
    default boolean shouldSkipField(com.google.gson.FieldAttributes f) {
        return shouldSkipField(new FieldAttributes(f));
    }
}
