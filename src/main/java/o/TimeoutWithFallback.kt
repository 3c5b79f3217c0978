/*
 * Mirrors a source to an observer until a second source, other, emits or completes, then switches
 * to a fallback source if one is given or else ends with a TimeoutException. TimeoutMainObserver
 * is the gate: a main signal wins by swapping its value to DISPOSED, while signals from other act
 * only when extraCallback(this) returns true. TimeoutOtherObserver relays other's signals to that
 * parent, and FallbackObserver passes fallback's signals through.
 */
package o

import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

class TimeoutWithFallback<T, U>(
        source: getContentPaddingBottom<T>,
        internal val other: getContentPaddingBottom<U>,
        internal val fallback: getContentPaddingBottom<out T>?) : setIndex<T, T>(source) {

    override fun onMessageChannelReady(observer: getCardBackgroundColor<in T>) {
        val parent = TimeoutMainObserver<T, U>(observer, fallback)
        observer.onSubscribe(parent)
        // Other is subscribed before the source, so its signals are wired to the parent before any
        // main signal can arrive.
        other.onNavigationEvent(parent.timeoutObserver)
        ICustomTabsCallback.onNavigationEvent(parent)
    }

    internal class TimeoutMainObserver<T, U>(
            internal val downstream: getCardBackgroundColor<in T>,
            internal val fallback: getContentPaddingBottom<out T>?) : AtomicReference<CardViewApi17Impl>(), getCardBackgroundColor<T>, CardViewApi17Impl {

        internal val timeoutObserver: TimeoutOtherObserver<T, U> = TimeoutOtherObserver(this)
        internal val fallbackObserver: FallbackObserver<T>?

        init {
            // Created only when a fallback exists, and it writes to the same downstream as the
            // main path.
            fallbackObserver = fallback?.let { FallbackObserver(downstream) }
        }

        /**
         * Disposal reaches the main handle, the other observer and, when present, the fallback
         * observer.
         */
        override fun dispose() {
            RoundRectDrawableWithShadow.extraCallback(this)
            RoundRectDrawableWithShadow.extraCallback(timeoutObserver)
            fallbackObserver?.let { RoundRectDrawableWithShadow.extraCallback(it) }
        }

        override fun isDisposed(): Boolean = RoundRectDrawableWithShadow.onNavigationEvent(get())

        override fun onSubscribe(disposable: CardViewApi17Impl) {
            RoundRectDrawableWithShadow.extraCallback(this as AtomicReference<CardViewApi17Impl>, disposable)
        }

        override fun ICustomTabsCallback(t: T) {
            RoundRectDrawableWithShadow.extraCallback(timeoutObserver)
            // getAndSet picks one winner: the item goes downstream only if the value was not yet
            // DISPOSED. With two items, the first is forwarded and the second finds DISPOSED and
            // is dropped.
            if (getAndSet(RoundRectDrawableWithShadow.DISPOSED) !== RoundRectDrawableWithShadow.DISPOSED) {
                downstream.ICustomTabsCallback(t)
            }
        }

        override fun onError(e: Throwable) {
            RoundRectDrawableWithShadow.extraCallback(timeoutObserver)
            if (getAndSet(RoundRectDrawableWithShadow.DISPOSED) !== RoundRectDrawableWithShadow.DISPOSED) {
                downstream.onError(e)
            } else {
                // An error arriving after the gate closed goes to getFloatValue.onNavigationEvent
                // instead of downstream.
                getFloatValue.onNavigationEvent(e)
            }
        }

        override fun onComplete() {
            RoundRectDrawableWithShadow.extraCallback(timeoutObserver)
            if (getAndSet(RoundRectDrawableWithShadow.DISPOSED) !== RoundRectDrawableWithShadow.DISPOSED) {
                downstream.onComplete()
            }
        }

        fun otherError(e: Throwable) {
            if (RoundRectDrawableWithShadow.extraCallback(this)) {
                downstream.onError(e)
            } else {
                getFloatValue.onNavigationEvent(e)
            }
        }

        fun otherComplete() {
            if (RoundRectDrawableWithShadow.extraCallback(this)) {
                // fallbackObserver is non-null exactly when fallback is, so the fallback is
                // subscribed with a ready observer.
                if (fallback == null) {
                    downstream.onError(TimeoutException())
                } else {
                    fallback.onNavigationEvent(fallbackObserver)
                }
            }
        }

        companion object {
            private const val serialVersionUID = -5955289211445418871L
        }
    }

    internal class TimeoutOtherObserver<T, U>(
            internal val parent: TimeoutMainObserver<T, U>
    ) : AtomicReference<CardViewApi17Impl>(), getCardBackgroundColor<Any?> {

        override fun onSubscribe(disposable: CardViewApi17Impl) {
            RoundRectDrawableWithShadow.extraCallback(this, disposable)
        }

        /**
         * Any item from other counts as the timeout, just as its completion does; the value itself
         * is ignored.
         */
        override fun ICustomTabsCallback(t: Any?) {
            parent.otherComplete()
        }

        override fun onError(e: Throwable) {
            parent.otherError(e)
        }

        override fun onComplete() {
            parent.otherComplete()
        }

        companion object {
            private const val serialVersionUID = 8663801314800248617L
        }
    }

    /**
     * Holds its own handle so the parent's dispose can reach the fallback subscription.
     */
    internal class FallbackObserver<T>(internal val downstream: getCardBackgroundColor<in T>) : AtomicReference<CardViewApi17Impl>(), getCardBackgroundColor<T> {

        override fun onSubscribe(disposable: CardViewApi17Impl) {
            RoundRectDrawableWithShadow.extraCallback(this, disposable)
        }

        override fun ICustomTabsCallback(t: T) = downstream.ICustomTabsCallback(t)
        override fun onError(e: Throwable) = downstream.onError(e)
        override fun onComplete() = downstream.onComplete()

        companion object {
            private const val serialVersionUID = 8663801314800248617L
        }
    }
}
