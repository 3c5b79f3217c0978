// Stands in for App Center's AbstractLog (com.microsoft.appcenter.ingestion.models.AbstractLog, served)
// under the release's name app.JsonModel: the log base whose read, write, equals and hashCode
// app.ModelWithProperties and app.NamedJsonModel extend.
package app;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

public abstract class JsonModel extends AbstractLog {
}
