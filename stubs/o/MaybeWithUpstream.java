// Thin class: RxJava 2's AbstractMaybeWithUpstream (io.reactivex.internal.operators.maybe, package-private there: over
// io.reactivex.internal.operators.maybe.AbstractMaybeWithUpstreamBridge, which holds the served `source`) under the
// release's name o.MaybeWithUpstream, whose subscribeActual takes the observer as an o.MaybeObserver, for o.ResumeMaybe.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.maybe.AbstractMaybeWithUpstreamBridge;

public abstract class MaybeWithUpstream<T, R> extends AbstractMaybeWithUpstreamBridge<T, R> {
    protected MaybeWithUpstream(MaybeSource<T> source) {
        super(source);
    }

    protected abstract void subscribeActual(MaybeObserver<? super R> observer);

    @Override
    protected void subscribeActual(final io.reactivex.MaybeObserver<? super R> observer) {
        if (observer instanceof MaybeObserver) {
            subscribeActual((MaybeObserver<? super R>) observer);
            return;
        }
        subscribeActual(new MaybeObserver<R>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(R value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
