// Stands in for App Center's TypedProperty (com.microsoft.appcenter.ingestion.models.properties.TypedProperty)
// under the release's name o.TypedPropertyBase: the base of the typed event properties (read, write, getType).
package o;

import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;

public abstract class TypedPropertyBase extends TypedProperty {
}
