// Thin class: OkHttp's RealConnectionPool (okhttp3.internal.connection.RealConnectionPool, final: holds one) under the
// release's name o.ViewOscillator$TranslationZset, for app.HttpConnectionPool (a copy of OkHttp 4's ConnectionPool),
// on the task runner it is given.
package o;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.connection.RealConnectionPool;

public final class ViewOscillator$TranslationZset {
    private final RealConnectionPool pool;

    public ViewOscillator$TranslationZset(ViewOscillator$ProgressSet taskRunner, int maxIdleConnections,
            long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new RealConnectionPool(taskRunner.runner, maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
