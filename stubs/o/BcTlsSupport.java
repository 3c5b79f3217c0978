// Stands in for OkHttp 4's BouncyCastlePlatform.isSupported (okhttp3.internal.platform.BouncyCastlePlatform's
// companion) under the release's name o.BcTlsSupport, for o.BcSslSocketAdapter: hands on to the served one.
package o;

import okhttp3.internal.platform.BouncyCastlePlatform;

public final class BcTlsSupport {
    private BcTlsSupport() {
    }

    public static boolean isAvailable() {
        return BouncyCastlePlatform.Companion.isSupported();
    }
}
