// Stands in for App Center's LogFactory (com.microsoft.appcenter.ingestion.models.json.LogFactory) under the release's
// name o.LogRecordFactory, registered with o.EventPayloadSource (App Center's LogSerializer) per log type.
package o;

import com.microsoft.appcenter.ingestion.models.json.LogFactory;

public interface LogRecordFactory extends LogFactory {
}
