// Stands in for App Center's LogWithNameAndProperties (com.microsoft.appcenter.analytics.ingestion.models, served)
// under the release's name o.SerializableItem: its read/write stand as readJson/writeJson, for o.EventItem.
package o;

import com.microsoft.appcenter.analytics.ingestion.models.LogWithNameAndProperties;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class SerializableItem extends LogWithNameAndProperties {
    public void readJson(JSONObject object) throws JSONException {
        super.read(object);
    }

    public void writeJson(JSONStringer writer) throws JSONException {
        super.write(writer);
    }

    @Override
    public void read(JSONObject object) throws JSONException {
        readJson(object);
    }

    @Override
    public void write(JSONStringer writer) throws JSONException {
        writeJson(writer);
    }
}
