// Stands in for RxJava 2's NotificationLite.acceptFull (io.reactivex.internal.util.NotificationLite) under the release's protected name o.isContinuous.
package o;

import io.reactivex.Observer;
import io.reactivex.internal.util.NotificationLite;

public final class isContinuous {

    private isContinuous() {
    }

    /** acceptFull(o, observer): hands a stored item or terminal event to the observer; true once it ended the stream */
    public static <U> boolean extraCallback(Object o, Observer<? super U> observer) {
        return NotificationLite.acceptFull(o, observer);
    }
}
