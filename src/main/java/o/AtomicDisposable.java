/*
 * Wraps an atomic reference to one DisposableResource, so the holder can be disposed or checked as
 * a single resource. Each operation passes this object as the holder to the matching
 * DisposableRefs helper.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<DisposableResource> implements DisposableResource {
    private static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable() {
    }

    public AtomicDisposable(DisposableResource disposable) {
        // lazySet is an ordered store, so the object starts holding the given resource without a
        // full volatile write.
        lazySet(disposable);
    }

    public boolean replace(DisposableResource disposable) {
        return DisposableRefs.replace(this, disposable);
    }

    public boolean update(DisposableResource disposable) {
        return DisposableRefs.update(this, disposable);
    }

    public void dispose() {
        DisposableRefs.dispose(this);
    }

    public boolean isDisposed() {
        // Checks the resource currently held, not this wrapper object.
        return DisposableRefs.isDisposed(get());
    }
}
