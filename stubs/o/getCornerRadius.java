// Stands in for RxJava 2's ObjectHelper (io.reactivex.internal.functions.ObjectHelper) under the app's name.
package o;

import io.reactivex.internal.functions.ObjectHelper;

public final class getCornerRadius {

    private getCornerRadius() {
    }

    /** requireNonNull(value, message) */
    public static <T> T onNavigationEvent(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
