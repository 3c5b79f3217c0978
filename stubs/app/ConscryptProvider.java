// Stands in for OkHttp 4's ConscryptPlatform.isSupported (okhttp3.internal.platform.ConscryptPlatform's companion)
// under the release's name app.ConscryptProvider, for app.ConscryptSocketPlatform: hands on to the served one.
package app;

import okhttp3.internal.platform.ConscryptPlatform;

public final class ConscryptProvider {

    private ConscryptProvider() {
    }

    public static boolean isSupported() {
        return ConscryptPlatform.Companion.isSupported();
    }
}
