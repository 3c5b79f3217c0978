// Thin class: App Center's Ingestion (com.microsoft.appcenter.ingestion.Ingestion, served) under the release's name
// o.LogSender, for o.getType (App Center's Channel; addGroup takes one).
package o;

public interface LogSender extends com.microsoft.appcenter.ingestion.Ingestion {
}
