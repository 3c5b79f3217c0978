// Thin class: App Center's Log (com.microsoft.appcenter.ingestion.models.Log, served) under the release's name
// o.LogEntry, for o.getType (App Center's Channel).
package o;

public interface LogEntry extends com.microsoft.appcenter.ingestion.models.Log {
}
