// Stands in for App Center's JSONUtils (com.microsoft.appcenter.ingestion.models.json, served) under the release's
// name o.JsonHelper: write of a list of models is its writeArray, for o.EventItem;
// writeBoolean is write, for o.ServiceRequest.
package o;

import com.microsoft.appcenter.ingestion.models.Model;
import com.microsoft.appcenter.ingestion.models.json.JSONUtils;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void write(JSONStringer writer, String key, List<? extends Model> models) throws JSONException {
        JSONUtils.writeArray(writer, key, models);
    }

    public static List<String> readStringArray(JSONObject json, String key) throws JSONException {
        return JSONUtils.readStringArray(json, key);
    }

    public static Boolean readBoolean(JSONObject json, String key) throws JSONException {
        return JSONUtils.readBoolean(json, key);
    }

    public static void writeStringArray(JSONStringer writer, String key, List<String> values) throws JSONException {
        JSONUtils.writeStringArray(writer, key, values);
    }

    public static void writeBoolean(JSONStringer writer, String key, Boolean value) throws JSONException {
        JSONUtils.write(writer, key, value);
    }
}
