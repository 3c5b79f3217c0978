// Thin class: App Center's CommonSchemaLog (com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog) under the
// release's name app.ConvertedLogEntry, for app.JsonLogSerializer.
package app;

public abstract class ConvertedLogEntry extends com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog {
}
