// Stands in for App Center's Model (com.microsoft.appcenter.ingestion.models.Model, served) under the
// release's name o.JsonModel: a log part read from and written to JSON (read, write).
package o;

public interface JsonModel extends com.microsoft.appcenter.ingestion.models.Model {
}
