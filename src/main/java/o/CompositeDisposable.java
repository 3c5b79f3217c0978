/*
 * Tracks a group of Disposables so they can be disposed together, keeping them in an ObjectHashSet
 * guarded by this object's monitor. Each mutator reads the volatile disposed flag without the lock
 * first, then checks it again inside the lock. Once dispose() has run, the container stays
 * disposed, and anything added afterwards is disposed at once instead of stored. The actual
 * dispose calls on members happen in disposeAll, outside the lock.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    ObjectHashSet<Disposable> disposables;
    /**
     * Volatile so the unlocked fast-path checks see a dispose() made on another thread; it only
     * ever goes from false to true.
     */
    volatile boolean disposed;

    @Override
    public void dispose() {
        // Unlocked check lets repeated dispose() calls return without taking the monitor; the
        // second check inside the lock stops two racing callers from both disposing the set.
        if (!this.disposed) {
            ObjectHashSet<Disposable> set;
            synchronized(this) {
                if (this.disposed) {
                    return;
                }

                this.disposed = true;
                set = this.disposables;
                this.disposables = null;
            }

            // Runs after the monitor is released, so members' dispose methods never run while this
            // object's lock is held.
            this.disposeAll(set);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public boolean add(Disposable disposable) {
        NullChecks.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized(this) {
                if (!this.disposed) {
                    ObjectHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new ObjectHashSet<>();
                        this.disposables = set;
                    }

                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container was already disposed, so the caller's resource is not
        // leaked; the false result tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    public boolean addAll(Disposable... items) {
        NullChecks.requireNonNull(items, "disposables is null");
        if (!this.disposed) {
            synchronized(this) {
                if (!this.disposed) {
                    ObjectHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        // The set is sized from the array length plus one when it is first
                        // created; an existing set is reused as is.
                        set = new ObjectHashSet<>(items.length + 1);
                        this.disposables = set;
                    }

                    for (Disposable item : items) {
                        // Items before a null one are already in the set when this check fails, so
                        // a failing call can leave the set partly filled.
                        NullChecks.requireNonNull(item, "A Disposable in the disposables array is null");
                        set.add(item);
                    }

                    return true;
                }
            }
        }

        for (Disposable item : items) {
            item.dispose();
        }

        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Disposes the item only if delete actually removed it, so an item that was never added,
        // or a call after dispose(), leaves the argument untouched and returns false.
        if (this.delete(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean delete(Disposable disposable) {
        NullChecks.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        } else {
            synchronized(this) {
                if (this.disposed) {
                    return false;
                } else {
                    ObjectHashSet<Disposable> set = this.disposables;
                    boolean removed;
                    if (set != null && set.remove(disposable)) {
                        removed = true;
                    } else {
                        removed = false;
                    }

                    return removed;
                }
            }
        }
    }

    /**
     * Disposes and drops every current member but, unlike dispose(), leaves the flag false, so the
     * container accepts new items afterwards.
     */
    public void clear() {
        if (!this.disposed) {
            ObjectHashSet<Disposable> set;
            synchronized(this) {
                if (this.disposed) {
                    return;
                }

                set = this.disposables;
                this.disposables = null;
            }

            this.disposeAll(set);
        }
    }

    /**
     * Gives 0 both after dispose() and when nothing has ever been added, since the set is created
     * lazily.
     */
    public int size() {
        if (this.disposed) {
            return 0;
        }

        synchronized(this) {
            if (this.disposed) {
                return 0;
            }

            ObjectHashSet<Disposable> set = this.disposables;
            int count = 0;
            if (set != null) {
                count = set.size();
            }

            return count;
        }
    }

    /**
     * Disposes every member even if some throw, then rethrows: one failure is rethrown through
     * ExceptionHelper.wrapOrThrow, and two or more are combined into one CompositeException.
     */
    void disposeAll(ObjectHashSet<Disposable> set) {
        if (set != null) {
            List<Throwable> errors = null;
            Object[] keys = set.keys();
            int length = keys.length;

            for(int i = 0; i < length; ++i) {
                Object key = keys[i];
                // The key array is walked in full, and the instanceof check skips any entry that
                // is not a Disposable, including nulls.
                if (key instanceof Disposable) {
                    try {
                        ((Disposable)key).dispose();
                    } catch (Throwable e) {
                        // Fatal errors such as VirtualMachineError propagate immediately; all
                        // other throwables are collected so the remaining members still get
                        // disposed.
                        Exceptions.throwIfFatal(e);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }

                        errors.add(e);
                    }
                }
            }

            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                } else {
                    throw new CompositeException(errors);
                }
            }
        }
    }
}
