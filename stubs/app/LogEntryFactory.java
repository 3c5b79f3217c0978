// Stands in for App Center's LogFactory (com.microsoft.appcenter.ingestion.models.json.LogFactory) under the release's
// name app.LogEntryFactory, for app.JsonLogSerializer: toCommonSchemaLogs is convert, over app.LogEntry.
package app;

import java.util.Collection;

public interface LogEntryFactory {
    LogEntry create();

    Collection<ConvertedLogEntry> convert(LogEntry entry);
}
