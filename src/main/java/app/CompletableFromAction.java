/*
 * Runs a wrapped Action synchronously on the subscribing thread, then signals completion, or
 * signals the error the action threw.
 */
package app;

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromAction extends Completable {
    final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The observer gets this disposable before the action runs, so disposing during the run
        // suppresses the terminal signal.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            this.action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // A disposed observer takes no more signals, so the error goes to the global
                // RxJava handler rather than being lost.
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
