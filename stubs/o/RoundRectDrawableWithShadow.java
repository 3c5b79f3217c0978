// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables.DisposableHelper) under the app's name.
// The disposed marker is a CardViewApi17Impl here, since the app's references hold that type.
package o;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class RoundRectDrawableWithShadow {

    /** The value of a reference once it is disposed. */
    public static final CardViewApi17Impl DISPOSED = new CardViewApi17Impl() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private RoundRectDrawableWithShadow() {
    }

    /** isDisposed(d) */
    public static boolean onNavigationEvent(CardViewApi17Impl d) {
        return d == DISPOSED;
    }

    /** validate(current, next): true only when no upstream is set yet; else next is disposed and reported. */
    public static boolean extraCallback(CardViewApi17Impl current, CardViewApi17Impl next) {
        return io.reactivex.internal.disposables.DisposableHelper.validate(current, next);
    }

    /** setOnce(field, d): only the first disposable is taken; a later one is disposed and reported. */
    public static boolean extraCallback(AtomicReference<CardViewApi17Impl> field, CardViewApi17Impl d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** set(field, d): the new disposable replaces the old one, which is disposed. */
    public static boolean onNavigationEvent(AtomicReference<CardViewApi17Impl> field, CardViewApi17Impl d) {
        for (;;) {
            CardViewApi17Impl current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** replace(field, d): the new disposable replaces the old one, which is not disposed. */
    public static boolean onMessageChannelReady(AtomicReference<CardViewApi17Impl> field, CardViewApi17Impl d) {
        for (;;) {
            CardViewApi17Impl current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** dispose(field): true if this call disposed it. */
    public static boolean extraCallback(AtomicReference<CardViewApi17Impl> field) {
        CardViewApi17Impl current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
