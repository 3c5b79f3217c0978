// Stands in for RxJava 2's ObjectHelper.requireNonNull (io.reactivex.internal.functions.ObjectHelper) under the
// release's name app.NullGuards (app.FlatMapMaybeToStream).
package app;

import io.reactivex.internal.functions.ObjectHelper;

public final class NullGuards {

    private NullGuards() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
