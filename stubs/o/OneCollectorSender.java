// Thin class: App Center's OneCollectorIngestion (com.microsoft.appcenter.ingestion.OneCollectorIngestion, served) under
// the release's name o.OneCollectorSender, for o.OneCollectorChannel (its sender, held as an o.LogSender).
package o;

import com.microsoft.appcenter.http.HttpClient;
import com.microsoft.appcenter.ingestion.OneCollectorIngestion;
import com.microsoft.appcenter.ingestion.models.json.LogSerializer;

public class OneCollectorSender extends OneCollectorIngestion implements LogSender {
    public OneCollectorSender(HttpClient httpClient, LogSerializer logSerializer) {
        super(httpClient, logSerializer);
    }
}
