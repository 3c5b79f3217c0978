// Stands in for App Center's JSONUtils (com.microsoft.appcenter.ingestion.models.json, served) under the release's
// name o.JsonHelper: write of a list of models is its writeArray, for o.EventItem.
package o;

import com.microsoft.appcenter.ingestion.models.Model;
import com.microsoft.appcenter.ingestion.models.json.JSONUtils;
import java.util.List;
import org.json.JSONException;
import org.json.JSONStringer;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void write(JSONStringer writer, String key, List<? extends Model> models) throws JSONException {
        JSONUtils.writeArray(writer, key, models);
    }
}
