// Stands in for App Center's CommonSchemaLog (com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog) under the
// release's name o.ConvertedLogRecord, what o.EventPayloadSource (App Center's LogSerializer) converts a log to.
package o;

import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;

public abstract class ConvertedLogRecord extends CommonSchemaLog {
}
