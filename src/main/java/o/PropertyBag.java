/*
 * Keeps arbitrary JSON properties in one JSONObject. It fills them from parsed JSON and writes
 * them back out with baseType and baseData first. Equality and hashing both use the JSON text.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class PropertyBag implements JsonModel {
    private final JSONObject properties;

    public PropertyBag() {
        this.properties = new JSONObject();
    }

    public JSONObject getProperties() {
        return this.properties;
    }

    @Override
    public void read(JSONObject parser) throws JSONException {
        // names() returns null for an object with no keys, hence the check; each key overwrites
        // any property of the same name, and other properties stay.
        JSONArray property = parser.names();
        if (property != null) {
            for (int i = 0; i < property.length(); i++) {
                String name = property.getString(i);
                this.properties.put(name, parser.get(name));
            }
        }
    }

    @Override
    public void write(JSONStringer stringifier) throws JSONException {
        // baseType and baseData are written first and then skipped in the loop below, so neither
        // appears twice.
        JsonWriteUtils.writeValue(stringifier, "baseType", this.properties.optString("baseType", null));
        JsonWriteUtils.writeValue(stringifier, "baseData", this.properties.optJSONObject("baseData"));
        JSONArray property = this.properties.names();
        if (property != null) {
            for (int i = 0; i < property.length(); i++) {
                String name = property.getString(i);
                if (!name.equals("baseType") && !name.equals("baseData")) {
                    stringifier.key(name).value(this.properties.get(name));
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two bags are equal only when their serialized text matches exactly; hashCode hashes the
        // same text, so the two agree.
        return this.properties.toString().equals(((PropertyBag) obj).properties.toString());
    }

    @Override
    public int hashCode() {
        return this.properties.toString().hashCode();
    }
}
