// Stands in for App Center's JSONUtils (com.microsoft.appcenter.ingestion.models.json.JSONUtils, served;
// its constructor is package-private) under the release's name app.JsonUtils: hands on the map members
// that app.ModelWithProperties calls.
package app;

import com.microsoft.appcenter.ingestion.models.json.JSONUtils;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static Map<String, String> readMap(JSONObject object, String key) throws JSONException {
        return JSONUtils.readMap(object, key);
    }

    public static void writeMap(JSONStringer writer, String key, Map<String, String> value) throws JSONException {
        JSONUtils.writeMap(writer, key, value);
    }
}
