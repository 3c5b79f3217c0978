// Stands in for App Center's Log (com.microsoft.appcenter.ingestion.models.Log) under the release's name app.LogEntry,
// for app.JsonLogSerializer (a copy of App Center's DefaultLogSerializer).
package app;

public interface LogEntry extends com.microsoft.appcenter.ingestion.models.Log {
}
