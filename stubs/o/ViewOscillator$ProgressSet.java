// Stands in for OkHttp 4's TaskRunner (okhttp3.internal.concurrent.TaskRunner; the served OkHttp 3.14.9 has none: its
// connection pool schedules its own cleanup) under the release's name o.ViewOscillator$ProgressSet, for
// app.HttpConnectionPool: only the shared instance it names.
package o;

public final class ViewOscillator$ProgressSet {
    public static final ViewOscillator$ProgressSet extraCallbackWithResult = new ViewOscillator$ProgressSet();

    private ViewOscillator$ProgressSet() {
    }
}
