// Stands in for App Center's TypedProperty (com.microsoft.appcenter.ingestion.models.properties, served) under the
// release's name o.PropertyItem: holds the served property that o.PropertyParser read, for o.EventItem.
package o;

import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class PropertyItem extends TypedProperty {
    private final TypedProperty property;

    public PropertyItem(TypedProperty property) {
        this.property = property;
    }

    @Override
    public String getType() {
        return property.getType();
    }

    @Override
    public String getName() {
        return property.getName();
    }

    @Override
    public void read(JSONObject object) throws JSONException {
        property.read(object);
    }

    @Override
    public void write(JSONStringer writer) throws JSONException {
        property.write(writer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PropertyItem && property.equals(((PropertyItem) o).property);
    }

    @Override
    public int hashCode() {
        return property.hashCode();
    }
}
