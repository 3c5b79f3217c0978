// Stands in for Gson's JsonDeserializer (com.google.gson.JsonDeserializer) under the name that the
// loyalty repository gives it: Gson calls the real deserialize, which hands the element and context on
// under the app's names (JsonValue, DeserializationContext).
package o;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface Deserializer<T> extends JsonDeserializer<T> {
    T deserialize(JsonValue json, Type typeOfT, DeserializationContext context);

    @Override
    default T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserialize(new JsonValue(json), typeOfT, new DeserializationContext(context));
    }
}
