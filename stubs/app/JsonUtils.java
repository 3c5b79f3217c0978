// Stands in for App Center's JSONUtils (com.microsoft.appcenter.ingestion.models.json.JSONUtils, served;
// its constructor is package-private) under the release's name app.JsonUtils: hands on the map members
// that app.ModelWithProperties calls and the write and array members that app.ExceptionModel calls.
package app;

import com.microsoft.appcenter.ingestion.models.Model;
import com.microsoft.appcenter.ingestion.models.json.JSONUtils;
import com.microsoft.appcenter.ingestion.models.json.ModelFactory;
import java.util.List;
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

    public static <M extends Model> List<M> readArray(JSONObject object, String key, ModelFactory<M> factory) throws JSONException {
        return JSONUtils.readArray(object, key, factory);
    }

    public static void write(JSONStringer writer, String key, Object value) throws JSONException {
        JSONUtils.write(writer, key, value);
    }

    public static void writeArray(JSONStringer writer, String key, List<? extends Model> value) throws JSONException {
        JSONUtils.writeArray(writer, key, value);
    }
}
