// Stands in for App Center's LogSerializer (com.microsoft.appcenter.ingestion.models.json.LogSerializer) under the
// release's name app.LogEntrySerializer, for app.JsonLogSerializer: the members it implements, over app.LogEntry
// (toCommonSchemaLog is convertLog).
package app;

import java.util.Collection;
import org.json.JSONException;

public interface LogEntrySerializer {
    String serializeLog(LogEntry entry) throws JSONException;

    LogEntry deserializeLog(String data, String type) throws JSONException;

    Collection<ConvertedLogEntry> convertLog(LogEntry entry);

    String serializeContainer(LogEntryContainer logs) throws JSONException;

    void addLogFactory(String type, LogEntryFactory handler);
}
