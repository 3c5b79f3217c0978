// Thin class: RxJava 2's NotificationLite (io.reactivex.internal.util, an enum: its static members hand on) under the
// release's name o.QueueSignals (next, error, complete), for o.QueueObserver.
package o;

import io.reactivex.internal.util.NotificationLite;

public final class QueueSignals {

    private QueueSignals() {
    }

    public static <T> Object next(T value) {
        return NotificationLite.next(value);
    }

    public static Object error(Throwable error) {
        return NotificationLite.error(error);
    }

    public static Object complete() {
        return NotificationLite.complete();
    }
}
