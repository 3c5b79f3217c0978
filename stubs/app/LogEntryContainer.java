// Stands in for App Center's LogContainer (com.microsoft.appcenter.ingestion.models.LogContainer) under the release's
// name app.LogEntryContainer, for app.JsonLogSerializer: its logs as app.LogEntry values.
package app;

import java.util.List;

public class LogEntryContainer {
    private final List<LogEntry> logs;

    public LogEntryContainer(List<LogEntry> logs) {
        this.logs = logs;
    }

    public List<LogEntry> getLogs() {
        return logs;
    }
}
