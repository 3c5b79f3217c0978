/*
 * Carries a name and a version string and maps them to and from a JSON object under the keys
 * "name" and "ver". Either field may be null, and equality and hashing handle null on both sides.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class NameVersionModel implements JsonConvertible {
    private String name;
    private String version;

    public void setVersion(String appver) {
        this.version = appver;
    }

    public void setName(String app) {

        this.name = app;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public void fromJson(JSONObject model) {
        // optString with a null fallback leaves a field null when its key is missing.
        setName(model.optString("name", null));
        setVersion(model.optString("ver", null));
    }

    @Override
    public void toJson(JSONStringer model) throws JSONException {
        // Both fields go through JsonUtils.putIfNotNull, the same path for name and version.
        JsonUtils.putIfNotNull(model, "name", getName());
        JsonUtils.putIfNotNull(model, "ver", getVersion());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // getClass makes a subclass instance unequal to this class even with matching fields.
        if (other == null || getClass() != other.getClass()) return false;
        NameVersionModel that = (NameVersionModel) other;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return version != null ? version.equals(that.version) : that.version == null;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so a model with both fields null hashes to 31 * 0 + 0 = 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (version != null ? version.hashCode() : 0);
        return result;
    }
}
