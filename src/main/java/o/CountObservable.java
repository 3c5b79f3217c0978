/*
 * Counts the items an ObservableSource emits and delivers the total as a Single<Long> once the
 * source completes. Each subscription wraps the downstream SingleObserver in a fresh
 * CountObserver, so counts never mix across subscribers. When an operator chain asks for fusion,
 * fuseToObservable returns the Observable form instead.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableCount;
import io.reactivex.plugins.RxJavaPlugins;

public final class CountObservable<T> extends Single<Long> implements FuseToObservable<Long> {
    final ObservableSource<T> source;

    public CountObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        this.source.subscribe(new CountObserver(observer));
    }

    @Override
    public Observable<Long> fuseToObservable() {
        // The fused form counts through ObservableCount and goes through RxJavaPlugins.onAssembly,
        // so any assembly hooks still apply.
        return RxJavaPlugins.onAssembly(new ObservableCount<>(this.source));
    }

    static final class CountObserver implements Observer<Object>, Disposable {
        /**
         * Starts at zero, so a source that completes without emitting yields 0.
         */
        long count;
        Disposable upstream;
        final SingleObserver<? super Long> downstream;

        CountObserver(SingleObserver<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second onSubscribe while upstream is already set and disposes the
            // newcomer, so downstream receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // Pointing at the DISPOSED marker keeps isDisposed reporting true afterwards.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(Object obj) {
            this.count++;
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // Upstream is marked disposed before the result goes out; after three onNext calls the
            // observer receives 3.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(Long.valueOf(this.count));
        }
    }
}
