// Thin class: RxJava 2's DeferredScalarDisposable (io.reactivex.internal.observers.DeferredScalarDisposable) under the
// protected name o.colGetSize, for o.ObservableWrapper (MaybeToObservable): extraCallback is its downstream,
// extraCallbackWithResult complete(value), onMessageChannelReady error, onNavigationEvent complete().
package o;

import io.reactivex.internal.observers.DeferredScalarDisposable;

public class colGetSize<T> extends DeferredScalarDisposable<T> implements CardViewApi17Impl {
    private static final long serialVersionUID = -5502432239815349361L;
    protected final setCardBackgroundColor<? super T> extraCallback;

    public colGetSize(setCardBackgroundColor<? super T> downstream) {
        super(downstream);
        this.extraCallback = downstream;
    }

    public final void extraCallbackWithResult(T value) {
        complete(value);
    }

    public final void onMessageChannelReady(Throwable error) {
        error(error);
    }

    public final void onNavigationEvent() {
        complete();
    }

    // AtomicInteger leaves these to Number; declared here so that Kotlin subclasses (o.ObservableWrapper) see them.
    @Override
    public byte byteValue() {
        return (byte) intValue();
    }

    @Override
    public short shortValue() {
        return (short) intValue();
    }
}
