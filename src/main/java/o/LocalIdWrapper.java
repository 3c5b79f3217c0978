/*
 * Holds one optional localId string, reads and writes it as JSON under the key localId, and
 * compares instances by that field.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class LocalIdWrapper implements JsonModel {
    private String localId;

    public String getLocalId() {
        return this.localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @Override
    public void read(JSONObject object) {
        // The null fallback leaves localId null when the key is absent, instead of an empty
        // string.
        setLocalId(object.optString("localId", null));
    }

    @Override
    public void write(JSONStringer writer) throws JSONException {
        JsonUtils.writeValue(writer, "localId", getLocalId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass keeps subclasses unequal to this class; two null ids are equal, and
        // hashCode gives 0 for null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        String str = this.localId;
        String str2 = ((LocalIdWrapper) obj).localId;
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public int hashCode() {
        String str = this.localId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
