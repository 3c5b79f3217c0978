// Thin class: App Center's JSONUtils (write) under the protected name o.JsonWriters, for o.LiveUpdateInfo;
// hands on to the first commit's copy o.JsonUtils (putIfNotNull).
package o;

import org.json.JSONException;
import org.json.JSONStringer;

public final class JsonWriters {
    private JsonWriters() {
    }

    public static void write(JSONStringer writer, String key, Object value) throws JSONException {
        JsonUtils.putIfNotNull(writer, key, value);
    }
}
