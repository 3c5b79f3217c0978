// Stands in for App Center's JSONUtils (com.microsoft.appcenter.ingestion.models.json.JSONUtils, served)
// under the release's name o.JsonWriteUtils: writeValue is its write (the key and value, unless null).
package o;

import com.microsoft.appcenter.ingestion.models.json.JSONUtils;

import org.json.JSONException;
import org.json.JSONStringer;

public final class JsonWriteUtils {

    private JsonWriteUtils() {
    }

    public static void writeValue(JSONStringer writer, String key, Object value) throws JSONException {
        JSONUtils.write(writer, key, value);
    }
}
