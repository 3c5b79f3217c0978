/*
 * Models an event item with a UUID and a list of typed properties, converted to and from JSON on
 * top of the fields SerializableItem handles. Reading, writing, equality and hashing each run the
 * superclass step first, then add id and typedProperties.
 */
package o;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class EventItem extends SerializableItem {

    /**
     * Unique identifier
     */
    private UUID id;
    /**
     * Typed properties.
     */
    private List<PropertyItem> typedProperties;

    public UUID getId() {
        return id;
    }

    public void setId(UUID uuid) {
        id = uuid;
    }

    public List<PropertyItem> getTypedProperties() {
        return typedProperties;
    }

    public void setTypedProperties(
            List<PropertyItem> list) {
        typedProperties = list;
    }

    @Override
    public void readJson(JSONObject jsonobj) throws JSONException {
        super.readJson(jsonobj);
        // getString throws JSONException when "id" is absent, and a present but malformed value
        // makes UUID.fromString throw IllegalArgumentException.
        setId(UUID.fromString(jsonobj.getString("id")));
        setTypedProperties(PropertyParser.parseList(jsonobj));
    }

    @Override
    public void writeJson(JSONStringer jsonstringer) throws JSONException {
        super.writeJson(jsonstringer);
        jsonstringer.key("id").value(getId());
        JsonHelper.write(jsonstringer, "typedProperties", getTypedProperties());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals an EventItem, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        EventItem gf = (EventItem) o;

        if (id != null ? !id.equals(gf.id) : gf.id != null) return false;
        return typedProperties != null ? typedProperties.equals(gf.typedProperties) : gf.typedProperties == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes in the same fields that equals compares, so equal items hash equally; a null field
        // contributes 0.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (typedProperties != null ? typedProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String getType() {
        return "event";
    }
}
