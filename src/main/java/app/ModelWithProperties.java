/*
 * JSON model that adds a string-to-string properties map to its parent's fields. The map is read
 * and written under the properties key after the parent's own fields, and it counts in equality
 * and hashing.
 */
package app;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class ModelWithProperties extends JsonModel {

    private Map<String, String> properties;

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @Override
    public void read(JSONObject jsonObject) throws JSONException {
        super.read(jsonObject);
        // Parent fields are read first, then the map replaces any earlier value.
        setProperties(JsonUtils.readMap(jsonObject, "properties"));
    }

    @Override
    public void write(JSONStringer jsonStringer) throws JSONException {
        super.write(jsonStringer);
        JsonUtils.writeMap(jsonStringer, "properties", getProperties());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes keeps two different subclasses from being equal even when their
        // fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        ModelWithProperties that = (ModelWithProperties) o;

        // A null map is equal only to another null map.
        return properties != null ? properties.equals(that.properties) : that.properties == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines with the usual multiplier of 31; a null map adds 0.
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }
}
