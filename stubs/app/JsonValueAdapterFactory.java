// Stands in for Gson's TypeAdapterFactory (com.google.gson.TypeAdapterFactory, served) under the release's
// name app.JsonValueAdapterFactory: Gson's create hands Gson and the type on as app.JsonMapper and
// app.TypeInfo.
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface JsonValueAdapterFactory extends TypeAdapterFactory {
    <T> JsonValueAdapter<T> create(JsonMapper gson, TypeInfo<T> type);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return create(new JsonMapper(gson), new TypeInfo<>(type));
    }
}
