// Stands in for App Center's Model (com.microsoft.appcenter.ingestion.models.Model) under the release's name
// o.JsonSerializable: readFromJson and writeToJson are its read and write, as o.JsonUtils (App Center's JSONUtils)
// calls them.
package o;

import com.microsoft.appcenter.ingestion.models.Model;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public interface JsonSerializable extends Model {
    default void readFromJson(JSONObject object) throws JSONException {
        read(object);
    }

    default void writeToJson(JSONStringer writer) throws JSONException {
        write(writer);
    }
}
