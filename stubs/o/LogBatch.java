// Stands in for App Center's LogContainer (com.microsoft.appcenter.ingestion.models.LogContainer) under the release's
// name o.LogBatch, the batch that o.EventPayloadSource (App Center's LogSerializer) writes.
package o;

import com.microsoft.appcenter.ingestion.models.LogContainer;

public class LogBatch extends LogContainer {
}
