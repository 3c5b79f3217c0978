/*
 * Iterator whose values come from a suspended producer: hasNext resumes the stored continuation,
 * and the producer then yields one value through onNavigationEvent(T, …), hands over a non-empty
 * iterator through extraCallback, or completes through resumeWith. The int state shared by all
 * methods uses 0 for nothing ready, 1 for a sub-iterator to recheck, 2 for a sub-iterator with a
 * next element, 3 for one held value, 4 for done, and 5 while the producer runs or after it threw.
 * ICustomTabsCallback(continuation) must supply the producer's start continuation before the first
 * hasNext.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

final class debug<T> extends compute<T> implements Iterator<T>, kotlin.coroutines.Continuation<Unit>, KMappedMarker {
    private kotlin.coroutines.Continuation<? super Unit> extraCallback;
    private T extraCallbackWithResult;
    private int onMessageChannelReady;
    private Iterator<? extends T> onNavigationEvent;

    public debug() {
    }

    public final void ICustomTabsCallback(kotlin.coroutines.Continuation<? super Unit> callback) {
        this.extraCallback = callback;
    }

    @Override // kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        return setPivotX.onNavigationEvent;
    }

    @Override // kotlin.coroutines.Continuation
    public void resumeWith(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A failure result is rethrown first, which leaves the state at 5, so later calls report a
        // failed iterator.
        this.onMessageChannelReady = 4;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        while (true) {
            int i = this.onMessageChannelReady;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2 && i != 3) {
                        if (i == 4) {
                            return false;
                        }
                        throw ICustomTabsCallback();
                    }
                    return true;
                }
                Iterator<? extends T> it = this.onNavigationEvent;
                Intrinsics.checkNotNull(it);
                if (it.hasNext()) {
                    this.onMessageChannelReady = 2;
                    return true;
                }
                // An exhausted sub-iterator is dropped, and control falls through to resume the
                // producer for more.
                this.onNavigationEvent = null;
            }
            // State 5 is set before resuming, so if the producer throws, the iterator stays marked
            // as failed.
            this.onMessageChannelReady = 5;
            kotlin.coroutines.Continuation<? super Unit> callback = this.extraCallback;
            Intrinsics.checkNotNull(callback);
            // The continuation is cleared before resuming because the producer stores a new one
            // whenever it suspends again.
            this.extraCallback = null;
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            callback.resumeWith(getKeyFrame.onNavigationEvent(Unit.INSTANCE));
        }
    }

    @Override // java.util.Iterator
    public T next() {
        int i = this.onMessageChannelReady;
        if (i == 0 || i == 1) {
            // Nothing is ready yet, so hasNext must first run the producer; NoSuchElementException
            // is thrown if no value comes.
            return onNavigationEvent();
        }
        if (i == 2) {
            // Back to 1 so the next hasNext asks the sub-iterator again instead of assuming
            // another element exists.
            this.onMessageChannelReady = 1;
            Iterator<? extends T> it = this.onNavigationEvent;
            Intrinsics.checkNotNull(it);
            return it.next();
        } else if (i == 3) {
            // The held value is cleared so it is not retained after being returned.
            this.onMessageChannelReady = 0;
            T t = this.extraCallbackWithResult;
            this.extraCallbackWithResult = null;
            return t;
        } else {
            throw ICustomTabsCallback();
        }
    }

    private final T onNavigationEvent() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return next();
    }

    private final RuntimeException ICustomTabsCallback() {
        int i = this.onMessageChannelReady;
        if (i != 4) {
            if (i != 5) {
                return new IllegalStateException("Unexpected state of the iterator: " + this.onMessageChannelReady);
            }
            return new IllegalStateException("Iterator has failed.");
        }
        return new NoSuchElementException();
    }

    @Override // o.compute
    public Object onNavigationEvent(T t, kotlin.coroutines.Continuation<? super Unit> callback) {
        this.extraCallbackWithResult = t;
        this.onMessageChannelReady = 3;
        this.extraCallback = callback;
        // result is the suspension marker itself, so both checks pass and the method always
        // returns the marker, handing control back to hasNext.
        Object result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            setValueAttributes.onNavigationEvent(callback);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // o.compute
    public Object extraCallback(Iterator<? extends T> iterator, kotlin.coroutines.Continuation<? super Unit> callback) {
        // An empty iterator is not stored, and the producer continues at once without suspending.
        if (iterator.hasNext()) {
            this.onNavigationEvent = iterator;
            this.onMessageChannelReady = 2;
            this.extraCallback = callback;
            Object result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                setValueAttributes.onNavigationEvent(callback);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
