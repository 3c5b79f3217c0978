/*
 * Creates a resource per subscriber, passes each item of the source with that resource to the
 * disposer callback, and delivers the resource as a single success value when the source
 * completes. InnerObserver sits between source and SingleObserver, and its done flag lets at most
 * one terminal signal reach downstream. fuseToObservable offers the same three inputs as an
 * Observable.
 */
package app;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableUsing<T, U> extends AbstractObservable<U> implements FuseToObservable<U> {
    final BiConsumer<? super U, ? super T> disposer;
    final ObservableSource<T> source;
    final Callable<? extends U> resourceSupplier;

    public ObservableUsing(ObservableSource<T> source, Callable<? extends U> resourceSupplier, BiConsumer<? super U, ? super T> disposer) {
        this.source = source;
        this.resourceSupplier = resourceSupplier;
        this.disposer = disposer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super U> s) {
        U resource;
        try {
            // The supplier runs once per subscription; a null result or thrown exception goes to
            // the subscriber with an empty disposable, and the source is never subscribed.
            resource = ObjectHelper.requireNonNull(this.resourceSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            EmptyDisposable.error(ex, s);
            return;
        }
        // Each subscriber gets its own resource, so separate subscribers never share one.
        this.source.subscribe(new InnerObserver<>(s, resource, this.disposer));
    }

    @Override
    public Observable<U> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new UsingObservable(this.source, this.resourceSupplier, this.disposer));
    }

    static final class InnerObserver<T, U> implements Observer<T>, Disposable {
        boolean done;
        final SingleObserver<? super U> downstream;
        final BiConsumer<? super U, ? super T> disposer;
        final U resource;
        Disposable upstream;

        InnerObserver(SingleObserver<? super U> actual, U resource, BiConsumer<? super U, ? super T> disposer) {
            this.downstream = actual;
            this.disposer = disposer;
            this.resource = resource;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream, so downstream sees onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Disposal goes straight to the source; the resource is not handed to the callback
            // here.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    this.disposer.accept(this.resource, t);
                } catch (Throwable e) {
                    // A throwing callback cancels the source and ends with that error; the done
                    // flag then makes later items and signals from the source ignored.
                    this.upstream.dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // Errors after termination go to the global RxJava handler, not downstream.
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // Example: the source emits 1 and 2, then completes; the callback gets (resource,
                // 1) and (resource, 2), then downstream receives the resource.
                this.downstream.onSuccess(this.resource);
            }
        }
    }
}
