// Thin interface over App Center's AppCenterHandler (com.microsoft.appcenter, served: appcenter 4.3.1) under the
// release's name app.SessionConfig, the parameter of app.SessionBridge.onConfigChanged (AppCenterService's onStarting).
// Type only: no member is called under this name.
package app;

import com.microsoft.appcenter.AppCenterHandler;

public interface SessionConfig extends AppCenterHandler {
}
