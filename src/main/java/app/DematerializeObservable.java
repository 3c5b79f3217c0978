/*
 * Maps each upstream item through a function to a Notification and replays it downstream. Value
 * notifications become onNext, while error and complete notifications end the stream with onError
 * or onComplete. The inner observer holds the upstream Disposable and a done flag. On a terminal
 * notification it disposes upstream before signalling downstream. Once done, further items are
 * dropped, and error notifications or late errors go to RxJavaPlugins.onError.
 */
package app;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Notification;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class DematerializeObservable<T, R> extends UpstreamObservable<T, R> {
    final Function<? super T, ? extends Notification<R>> mapper;

    public DematerializeObservable(ObservableSource<T> source, Function<? super T, ? extends Notification<R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // Each subscription gets its own MapObserver, so the done flag is never shared between
        // subscribers.
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    static final class MapObserver<T, R> implements Observer<T>, Disposable {
        Disposable upstream;
        boolean done;
        final Observer<? super R> downstream;
        final Function<? super T, ? extends Notification<R>> mapper;

        MapObserver(Observer<? super R> observer, Function<? super T, ? extends Notification<R>> function) {
            this.downstream = observer;
            this.mapper = function;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first non-null Disposable is accepted, so downstream receives onSubscribe
            // at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passing itself lets a downstream dispose reach upstream through dispose().
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            // The mapper is not applied after termination, so the raw item is checked, and any
            // error it carries goes to the global handler instead of being lost.
            if (this.done) {
                if (t instanceof Notification) {
                    Notification notification = (Notification) t;
                    if (notification.isOnError()) {
                        RxJavaPlugins.onError(notification.getError());
                    }
                }
                return;
            }
            Notification<R> mapped;
            try {
                // A null return from the mapper counts as a failure: requireNonNull throws a
                // NullPointerException, handled in the catch below.
                mapped = ObjectHelper.requireNonNull(this.mapper.apply(t), "The selector returned a null Notification");
            } catch (Throwable th) {
                // Fatal errors are rethrown at once. Any other failure disposes upstream first so
                // it stops emitting, then ends the stream through onError, which sets done.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // For example, if the mapper returns an error notification for e, upstream is
            // disposed, downstream gets onError(e), and later items hit the done check.
            if (mapped.isOnError()) {
                this.upstream.dispose();
                onError(mapped.getError());
            } else if (mapped.isOnComplete()) {
                this.upstream.dispose();
                onComplete();
            } else {
                this.downstream.onNext(mapped.getValue());
            }
        }

        @Override
        public void onError(Throwable th) {
            // Only one terminal event may reach downstream, so a second error is reported
            // globally.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // A completion after termination is ignored without any report.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
