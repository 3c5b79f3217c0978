// Thin class: OkHttp 4's TaskRunner (okhttp3.internal.concurrent.TaskRunner, final: holds one) under the release's
// name o.ViewOscillator$ProgressSet, for app.HttpConnectionPool: only the shared instance it names.
package o;

import okhttp3.internal.concurrent.TaskRunner;

public final class ViewOscillator$ProgressSet {
    public static final ViewOscillator$ProgressSet extraCallbackWithResult = new ViewOscillator$ProgressSet(TaskRunner.INSTANCE);

    final TaskRunner runner;

    private ViewOscillator$ProgressSet(TaskRunner runner) {
        this.runner = runner;
    }
}
