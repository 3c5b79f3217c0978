// Stands in for RxJava 2's Completable timer (io.reactivex.Completable.timer) under the release's name
// o.TaskChain: create() starts the chain, timeout(delay, unit) is the timer that completes after the delay.
package o;

import io.reactivex.Completable;
import java.util.concurrent.TimeUnit;

public final class TaskChain {

    private TaskChain() {
    }

    public static TaskChain create() {
        return new TaskChain();
    }

    /** Completable.timer(delay, unit) */
    public Completable timeout(long delay, TimeUnit unit) {
        return Completable.timer(delay, unit);
    }
}
