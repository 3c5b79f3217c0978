/*
 * Ties a resource to each subscription: it gets the resource from resourceSupplier, builds a
 * source from it with sourceSupplier, and subscribes that source with a UsingObserver that later
 * passes the resource to disposer. UsingObserver is an AtomicBoolean whose flag is claimed by the
 * first compareAndSet(false, true), so the disposer runs at most once per subscription, whichever
 * comes first of a terminal event or dispose. With eager true the resource is released before the
 * terminal event is forwarded; with eager false it is released after.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableUsing<T, D> extends getContentPaddingTop<T> {
    final Callable<? extends D> resourceSupplier;
    final Consumer<? super D> disposer;
    final boolean eager;
    final io.reactivex.functions.Function<? super D, ? extends ObservableSource<? extends T>> sourceSupplier;

    public ObservableUsing(Callable<? extends D> resourceSupplier, io.reactivex.functions.Function<? super D, ? extends ObservableSource<? extends T>> sourceSupplier, Consumer<? super D> disposer, boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.sourceSupplier = sourceSupplier;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void subscribeActual(setCardBackgroundColor<? super T> observer) {
        D resource;
        try {
            resource = this.resourceSupplier.call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            buildComponents.extraCallbackWithResult(e, observer);
            return;
        }
        ObservableSource<? extends T> source;
        try {
            source = getCornerRadius.onNavigationEvent(this.sourceSupplier.apply(resource), "The sourceSupplier returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The resource was already acquired, so it is released before the failure is reported;
            // if release fails too, both errors go on as one CompositeException, with the source
            // failure first.
            try {
                this.disposer.accept(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                buildComponents.extraCallbackWithResult(new CompositeException(new Throwable[]{e, ex}), observer);
                return;
            }
            buildComponents.extraCallbackWithResult(e, observer);
            return;
        }
        source.subscribe(new UsingObserver<>(observer, resource, this.disposer, this.eager));
    }

    /**
     * Its boolean value becomes true once the resource has been claimed for release, and
     * isDisposed reports this flag rather than upstream's state.
     */
    static final class UsingObserver<T, D> extends AtomicBoolean implements setCardBackgroundColor<T>, CardViewApi17Impl {
        private static final long serialVersionUID = 5904473792286235046L;
        final setCardBackgroundColor<? super T> downstream;
        final boolean eager;
        final Consumer<? super D> disposer;
        final D resource;
        CardViewApi17Impl upstream;

        UsingObserver(setCardBackgroundColor<? super T> downstream, D resource, Consumer<? super D> disposer, boolean eager) {
            this.downstream = downstream;
            this.resource = resource;
            this.disposer = disposer;
            this.eager = eager;
        }

        @Override
        public void onSubscribe(CardViewApi17Impl d) {
            if (RoundRectDrawableWithShadow.extraCallback(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            if (this.eager) {
                // If dispose has already claimed the flag, the disposer is skipped but the error
                // is still forwarded.
                if (compareAndSet(false, true)) {
                    try {
                        this.disposer.accept(this.resource);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        e = new CompositeException(new Throwable[]{e, ex});
                    }
                }
                this.upstream.dispose();
                this.downstream.onError(e);
                return;
            }
            // In lazy mode downstream is signalled first, so a disposer failure afterwards cannot
            // reach it and goes to getFloatValue.onNavigationEvent instead.
            this.downstream.onError(e);
            this.upstream.dispose();
            disposeResource();
        }

        @Override
        public void onComplete() {
            if (this.eager) {
                if (compareAndSet(false, true)) {
                    try {
                        this.disposer.accept(this.resource);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        // A disposer failure turns completion into an error that carries only the
                        // disposer's exception.
                        this.downstream.onError(ex);
                        return;
                    }
                }
                this.upstream.dispose();
                this.downstream.onComplete();
                return;
            }
            this.downstream.onComplete();
            this.upstream.dispose();
            disposeResource();
        }

        @Override
        public void dispose() {
            // The resource is released before upstream is disposed.
            disposeResource();
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        void disposeResource() {
            if (compareAndSet(false, true)) {
                try {
                    this.disposer.accept(this.resource);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    getFloatValue.onNavigationEvent(e);
                }
            }
        }
    }
}
