// Stands in for RxJava 2's AbstractDirectTask (io.reactivex.internal.schedulers, package-private there) under the
// release's name o.Metrics: ICustomTabsCallback is its runnable, onNavigationEvent its runner thread and
// onMessageChannelReady its FINISHED marker. Called members only, for o.ScheduledTask$Worker.
package o;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Metrics extends AtomicReference<Future<?>> {
    private static final long serialVersionUID = 1L;

    public static final FutureTask<Void> onMessageChannelReady = new FutureTask<>(() -> { }, null);

    protected final Runnable ICustomTabsCallback;

    protected Thread onNavigationEvent;

    protected Metrics(Runnable runnable) {
        this.ICustomTabsCallback = runnable;
    }
}
