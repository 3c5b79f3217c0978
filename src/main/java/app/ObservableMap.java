/*
 * Passes each item from an upstream RxJava source through a mapper function before sending it
 * downstream. Each subscription wraps the downstream observer in a MapObserver, which is
 * subscribed to the upstream and is also the Disposable the downstream receives. The done flag
 * lets at most one terminal event reach the downstream, and a mapper failure becomes that terminal
 * error.
 */
package app;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableMap<T, R> extends UpstreamObservable<T, R>
{
    final Function<? super T, ? extends R> mapper;
    
    public ObservableMap(final ObservableSource<T> observableSource, final Function<? super T, ? extends R> mapper) {
        super(observableSource);
        this.mapper = mapper;
    }
    
    @Override
    protected void subscribeActual(final Observer<? super R> observer) {
        source.subscribe(new MapObserver<T, R>(observer, this.mapper));
    }
    
    static final class MapObserver<T, R> implements Observer<T>, Disposable
    {
        final Observer<? super R> downstream;
        final Function<? super T, ? extends R> mapper;
        Disposable upstream;
        boolean done;
        
        MapObserver(final Observer<? super R> downstream, final Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }
        
        @Override
        public void dispose() {
            final Disposable upstream = this.upstream;
            // Marks the field as disposed before disposing the old upstream, so isDisposed reports
            // true from then on.
            this.upstream = DisposableHelper.DISPOSED;
            upstream.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
        
        @Override
        public void onSubscribe(final Disposable upstream) {
            // validate accepts only the first non-null upstream; a repeated onSubscribe is
            // rejected, and the downstream is never subscribed a second time.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onNext(final T t) {
            if (this.done) {
                return;
            }
            final Object mapped;
            try {
                // A null result from the mapper becomes a NullPointerException and is handled
                // exactly like an exception thrown by the mapper.
                mapped = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper returned a null item");
            }
            catch (final Throwable t2) {
                // Fatal errors are rethrown; otherwise the upstream is cancelled and done is set
                // before onError, so any later items or terminal events from upstream are ignored.
                Exceptions.throwIfFatal(t2);
                this.upstream.dispose();
                this.done = true;
                this.downstream.onError(t2);
                return;
            }
            this.downstream.onNext((R)mapped);
        }
        
        @Override
        public void onError(final Throwable t) {
            if (this.done) {
                // An error arriving after termination cannot go downstream, so it is sent to the
                // global RxJava error handler instead.
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }
        
        @Override
        public void onComplete() {
            // Completion arriving after a mapper error is dropped, so the downstream gets exactly
            // one terminal event.
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
