// Thin class: OkHttp's RealConnectionPool (okhttp3.internal.connection.RealConnectionPool, final: holds one) under the
// release's name o.ViewOscillator$TranslationZset, for app.HttpConnectionPool (a copy of OkHttp 4's ConnectionPool).
// The task runner it is given is OkHttp 4's; the served 3.14.9 pool runs its own cleanup, so it is not kept.
package o;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.connection.RealConnectionPool;

public final class ViewOscillator$TranslationZset {
    private final RealConnectionPool pool;

    public ViewOscillator$TranslationZset(ViewOscillator$ProgressSet taskRunner, int maxIdleConnections,
            long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new RealConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
