// Thin interface over App Center's LogFactory (com.microsoft.appcenter.ingestion.models.json, served: appcenter 4.3.1)
// under the release's name app.SessionEntry, the value type of app.SessionBridge.getEntries (AppCenterService's
// getLogFactories). Type only: no member is called under this name.
package app;

import com.microsoft.appcenter.ingestion.models.json.LogFactory;

public interface SessionEntry extends LogFactory {
}
