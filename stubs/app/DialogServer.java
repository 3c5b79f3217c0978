// Thin class: the Facebook SDK's ServerProtocol.getDialogAuthority (com.facebook.internal, served: facebook-core 13.2.0)
// under the release's name app.DialogServer, for app.CustomTabsLauncher: getAuthority hands on to it.
package app;

import com.facebook.internal.ServerProtocol;

public final class DialogServer {

    private DialogServer() {
    }

    public static String getAuthority() {
        return ServerProtocol.getDialogAuthority();
    }
}
