/*
 * Runs the callable on each subscription, ignoring its return value, and signals completion or the
 * thrown error to the observer.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class CallableCompletable extends AbstractCompletable {
    final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        // The observer gets the disposable before the call, so disposing during the call
        // suppresses completion.
        CardViewApi17Impl d = DisposableFactory.create();
        observer.onSubscribe(d);
        try {
            this.callable.call();
        } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            // Once disposed, the error goes to RxJavaPlugins.onError rather than the observer.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
