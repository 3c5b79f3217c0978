// Stands in for OkHttp 4's Util (okhttp3.internal.Util) under the release's name o.Util, for o.RequestDispatcher:
// NAME is okHttpName, ASSERTIONS_ENABLED assertionsEnabled, and threadFactory hands on to the served one.
package o;

import java.util.concurrent.ThreadFactory;

public final class Util {
    public static final String NAME = okhttp3.internal.Util.okHttpName;
    public static final boolean ASSERTIONS_ENABLED = okhttp3.internal.Util.assertionsEnabled;

    private Util() {
    }

    public static ThreadFactory threadFactory(String name, boolean daemon) {
        return okhttp3.internal.Util.threadFactory(name, daemon);
    }
}
