// Stands in for RxJava 2's NotificationLite (io.reactivex.internal.util, an enum) under the release's name
// o.NotificationCodec: each member hands on to the served one. For o.MostRecentIterable.
package o;

import io.reactivex.internal.util.NotificationLite;

public final class NotificationCodec {
    private NotificationCodec() {
    }

    public static <T> Object next(T value) {
        return NotificationLite.next(value);
    }

    public static Object complete() {
        return NotificationLite.complete();
    }

    public static Object error(Throwable e) {
        return NotificationLite.error(e);
    }

    public static boolean isComplete(Object o) {
        return NotificationLite.isComplete(o);
    }

    public static boolean isError(Object o) {
        return NotificationLite.isError(o);
    }

    public static <T> T getValue(Object o) {
        return NotificationLite.getValue(o);
    }

    public static Throwable getError(Object o) {
        return NotificationLite.getError(o);
    }
}
