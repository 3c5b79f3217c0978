// Stands in for Gson's JavaVersion (com.google.gson.internal.JavaVersion) under the release's name o.post:
// ICustomTabsCallback() is isJava9OrLater().
package o;

import com.google.gson.internal.JavaVersion;

public final class post {
    private post() {
    }

    public static boolean ICustomTabsCallback() {
        return JavaVersion.isJava9OrLater();
    }
}
