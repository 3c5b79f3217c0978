// Stands in for App Center's Model (com.microsoft.appcenter.ingestion.models.Model, served) under the
// release's name o.JsonModel: a log part read from and written to JSON (read, write).
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * read and write also go by fromJson/toJson (o.LiveUpdateInfo) and readJson/writeJson (o.LocaleDescription):
 * an implementer overrides one pair and the others hand on to it.
 */
public interface JsonModel extends com.microsoft.appcenter.ingestion.models.Model {
    @Override
    default void read(JSONObject object) throws JSONException {
        fromJson(object);
    }

    default void fromJson(JSONObject object) throws JSONException {
        readJson(object);
    }

    default void readJson(JSONObject object) throws JSONException {
        throw new UnsupportedOperationException("read");
    }

    @Override
    default void write(JSONStringer writer) throws JSONException {
        toJson(writer);
    }

    default void toJson(JSONStringer writer) throws JSONException {
        writeJson(writer);
    }

    default void writeJson(JSONStringer writer) throws JSONException {
        throw new UnsupportedOperationException("write");
    }
}
