/*
 * Keeps a group of disposable resources and disposes them all at once. Each method that changes
 * the set first checks the volatile flag without locking, then checks it again under
 * synchronized(this) before touching the list. Once dispose has run, the set stays disposed.
 */
package app;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import o.DisposableResource;

public final class DisposableSet implements DisposableResource, ResourceContainer {
    /**
     * Only ever changes from false to true, and only under the lock; volatile lets the unlocked
     * early checks see that change.
     */
    volatile boolean disposed;
    /**
     * Created on the first add and set back to null by dispose.
     */
    List<DisposableResource> disposables;

    @Override public void dispose() {
        if (disposed) {
            return;
        }
        List<DisposableResource> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = disposables;
            disposables = null;
        }
        // Runs after the lock is released, so no resource's dispose is called while this set's
        // lock is held.
        disposeAll(list);
    }

    @Override public boolean isDisposed() {
        return disposed;
    }

    @Override public boolean add(DisposableResource disposable) {
        NullChecks.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<DisposableResource> list = disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached once the set is disposed: the new resource is disposed at once instead of being
        // kept, and false reports that.
        disposable.dispose();
        return false;
    }

    @Override public boolean remove(DisposableResource disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override public boolean delete(DisposableResource disposable) {
        NullChecks.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            List<DisposableResource> list = disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Tries every item even when some throw. After the loop, a single failure is rethrown through
     * ErrorWrapper.wrapOrThrow, and two or more are thrown together as one CompositeException.
     */
    void disposeAll(List<DisposableResource> list) {
        if (list == null) {
            return;
        }
        List<Throwable> collection = null;
        for (DisposableResource disposable : list) {
            try {
                disposable.dispose();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                if (collection == null) {
                    collection = new ArrayList<>();
                }
                collection.add(th);
            }
        }
        if (collection != null) {
            if (collection.size() == 1) {
                throw ErrorWrapper.wrapOrThrow(collection.get(0));
            }
            throw new CompositeException(collection);
        }
    }
}
