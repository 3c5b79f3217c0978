// Thin class: RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions: propagate) under the release's name
// o.ExceptionUtils, for o.DiscountGroupsViewModel.
package o;

import io.reactivex.exceptions.Exceptions;

final class ExceptionUtils {

    private ExceptionUtils() {
    }

    static RuntimeException propagate(Throwable error) {
        return Exceptions.propagate(error);
    }
}
