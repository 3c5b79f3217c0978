// Stands in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables: setOnce, replace, dispose,
// isDisposed) under the release's name common.DisposalHelper, for common.DelayedSubscriptionSingle, which reads its
// reference as an o.DisposableResource: the served one stores its own DISPOSED there, so this one, written from the
// callers, marks a disposed reference with an o.DisposableResource.
package common;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;
import o.DisposableResource;

public final class DisposalHelper {
    static final DisposableResource DISPOSED = new o.CardViewApi17Impl() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private DisposalHelper() {
    }

    /** Keeps the first resource; a later one is disposed (and reported unless the reference was disposed). */
    public static boolean setOnce(AtomicReference<DisposableResource> field, DisposableResource resource) {
        if (field.compareAndSet(null, resource)) {
            return true;
        }
        resource.dispose();
        if (field.get() != DISPOSED) {
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** Puts the resource in place of the held one, or disposes it if the reference is disposed. */
    public static boolean replace(AtomicReference<DisposableResource> field, DisposableResource resource) {
        while (true) {
            DisposableResource current = field.get();
            if (current == DISPOSED) {
                if (resource != null) {
                    resource.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, resource)) {
                return true;
            }
        }
    }

    /** Disposes the held resource and marks the reference disposed. */
    public static boolean dispose(AtomicReference<DisposableResource> field) {
        DisposableResource current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }

    public static boolean isDisposed(DisposableResource resource) {
        return resource == DISPOSED;
    }
}
