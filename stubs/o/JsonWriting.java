// Thin class: App Center's JSONUtils (write) under the protected name o.JsonWriting, for o.LocaleDescription;
// hands on to the first commit's copy o.JsonUtils (putIfNotNull).
package o;

import org.json.JSONException;
import org.json.JSONStringer;

public final class JsonWriting {
    private JsonWriting() {
    }

    public static void writeField(JSONStringer writer, String key, Object value) throws JSONException {
        JsonUtils.putIfNotNull(writer, key, value);
    }
}
