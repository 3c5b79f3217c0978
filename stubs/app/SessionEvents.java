// Thin class: App Center's ApplicationLifecycleListener (com.microsoft.appcenter.utils, served: appcenter 4.3.1) under
// the release's name app.SessionEvents, for app.SessionBridge (AppCenterService): only its ApplicationLifecycleCallbacks,
// as Listener (type only: the implementers override the served onApplicationEnterForeground/Background).
package app;

import com.microsoft.appcenter.utils.ApplicationLifecycleListener;

public final class SessionEvents {
    private SessionEvents() {
    }

    public interface Listener extends ApplicationLifecycleListener.ApplicationLifecycleCallbacks {
    }
}
