// Thin class: App Center's AbstractLog (com.microsoft.appcenter.ingestion.models.AbstractLog, served) under the
// release's name o.BaseLog, for o.ServiceRequest (App Center's StartServiceLog).
package o;

public abstract class BaseLog extends com.microsoft.appcenter.ingestion.models.AbstractLog {
}
