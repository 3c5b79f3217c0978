// Thin class over the Facebook SDK's ServerProtocol (com.facebook.internal, served: facebook-core 13.2.0; a final class)
// under the release's name app.DialogServer, for app.CustomTabsLauncher: getAuthority hands on to getDialogAuthority.
package app;

import com.facebook.internal.ServerProtocol;

public final class DialogServer {
    private DialogServer() {
    }

    /** getDialogAuthority */
    public static String getAuthority() {
        return ServerProtocol.getDialogAuthority();
    }
}
