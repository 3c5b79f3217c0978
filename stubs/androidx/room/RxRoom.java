// Stands in for Room's RxJava 2 support (androidx.room:room-rxjava2, not served here): the Single of a query that a
// generated DAO builds, under the app's name of RxJava 2's Single (o.setContentPadding), as the release bundles it.
package androidx.room;

import java.util.concurrent.Callable;

import o.setContentPadding;

public final class RxRoom {

    private RxRoom() {
    }

    /** The query runs on each subscription; an empty result is the callable's EmptyResultSetException. */
    public static <T> setContentPadding<T> createSingle(Callable<? extends T> callable) {
        return setContentPadding.fromCallable(callable);
    }
}
