// Stands in for OkHttp 4's ConscryptPlatform.isSupported under the release's name app.ConscryptProvider, for
// app.ConscryptSocketPlatform: the served OkHttp 3.14.9 ConscryptPlatform builds only where Conscrypt is usable.
package app;

import okhttp3.internal.platform.ConscryptPlatform;

public final class ConscryptProvider {

    private ConscryptProvider() {
    }

    public static boolean isSupported() {
        return ConscryptPlatform.buildIfSupported() != null;
    }
}
