// Thin class: App Center's Model (com.microsoft.appcenter.ingestion.models.Model) under the release's name
// o.JsonConvertible: fromJson and toJson are its read and write (o.NameVersionModel, o.ProviderData).
package o;

import com.microsoft.appcenter.ingestion.models.Model;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public interface JsonConvertible extends Model {
    void fromJson(JSONObject object) throws JSONException;

    void toJson(JSONStringer writer) throws JSONException;

    @Override
    default void read(JSONObject object) throws JSONException {
        fromJson(object);
    }

    @Override
    default void write(JSONStringer writer) throws JSONException {
        toJson(writer);
    }
}
