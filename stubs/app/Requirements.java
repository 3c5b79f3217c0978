// Thin class: RxJava 2's ObjectHelper.requireNonNull (io.reactivex.internal.functions.ObjectHelper) under the release's
// name app.Requirements.
package app;

import io.reactivex.internal.functions.ObjectHelper;

public final class Requirements {

    private Requirements() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
