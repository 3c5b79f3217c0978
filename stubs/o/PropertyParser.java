// Stands in for App Center's TypedPropertyUtils (com.microsoft.appcenter.ingestion.models.properties, served) under
// the release's name o.PropertyParser: parseList is its read, each property as an o.PropertyItem, for o.EventItem.
package o;

import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.TypedPropertyUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class PropertyParser {
    private PropertyParser() {
    }

    public static List<PropertyItem> parseList(JSONObject object) throws JSONException {
        List<TypedProperty> read = TypedPropertyUtils.read(object);
        if (read == null) {
            return null;
        }
        List<PropertyItem> items = new ArrayList<>(read.size());
        for (TypedProperty property : read) {
            items.add(new PropertyItem(property));
        }
        return items;
    }
}
