// Stands in for RxJava 2's ObjectHelper.requireNonNull (io.reactivex.internal.functions.ObjectHelper) under the
// release's name common.ObjectChecks, for common.ScalarXMap.
package common;

import io.reactivex.internal.functions.ObjectHelper;

public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
