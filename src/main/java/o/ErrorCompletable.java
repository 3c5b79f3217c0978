/*
 * Completable whose subscriptions each pass the stored error and the subscribing observer to
 * CompletableHelper.error.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class ErrorCompletable extends Completable {
    final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletableHelper.error(error, observer);
    }
}
