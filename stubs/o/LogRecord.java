// Stands in for App Center's Log (com.microsoft.appcenter.ingestion.models.Log) under the release's name o.LogRecord,
// the log that o.EventPayloadSource (App Center's LogSerializer) writes and reads.
package o;

import com.microsoft.appcenter.ingestion.models.Log;

public interface LogRecord extends Log {
}
