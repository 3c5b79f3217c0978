// Stands in for Gson's TypeAdapterFactory (com.google.gson.TypeAdapterFactory) under the release's name
// o.TypeAdapterFactory: create is handed on with the Gson and the type under their release names (o.Gson,
// o.TypeToken), for o.TypeExclusionFactory.
package o;

public interface TypeAdapterFactory extends com.google.gson.TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);

    @Override
    default <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        return create(new Gson(gson), new TypeToken<>(type));
    }
}
