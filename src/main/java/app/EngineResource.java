/*
 * Wraps another Resource and counts the holders who have acquired it, telling a listener when the
 * last holder lets go. acquire and release move the count under the object's lock, and recycle is
 * allowed only once and only when the count is zero. The listener receives the stored key along
 * with this wrapper, and getters pass through to the wrapped resource.
 */
package app;

import androidx.annotation.NonNull;

class EngineResource<Z> implements Resource<Z> {
    private final boolean isMemoryCacheable;
    private final boolean isRecyclable;
    private final ResourceListener listener;
    private final ResourceKey key;
    /**
     * Number of current holders. It goes up in acquire, down in release, and is never below zero.
     */
    private int acquired;
    private boolean isRecycled;
    private final Resource<Z> resource;

    /**
     * Called once each time the acquire count falls from 1 to 0. It may fire again if the resource
     * is acquired and released again later.
     */
    interface ResourceListener {
        void onResourceReleased(ResourceKey key, EngineResource<?> resource);
    }

    /**
     * The wrapped resource and the listener both pass through Checks.checkNotNull. The key is
     * stored as given.
     */
    EngineResource(Resource<Z> toWrap, boolean isMemoryCacheable, boolean isRecyclable, ResourceKey key, ResourceListener listener) {
        this.resource = Checks.checkNotNull(toWrap);
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = Checks.checkNotNull(listener);
    }

    Resource<Z> getResource() {
        return this.resource;
    }

    boolean isMemoryCacheable() {
        return this.isMemoryCacheable;
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    @NonNull
    public Z get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    /**
     * Marks this wrapper recycled even when isRecyclable is false. In that case the wrapped
     * resource is left alone, but this wrapper still refuses any further acquire or recycle.
     */
    @Override
    public void recycle() {
        synchronized(this) {
            if (this.acquired > 0) {
                throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
            } else if (this.isRecycled) {
                throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
            } else {
                this.isRecycled = true;
                if (this.isRecyclable) {
                    this.resource.recycle();
                }

            }
        }
    }

    /**
     * Acquiring after the count has dropped back to zero is allowed, and the count starts again
     * from 1. Only a recycled wrapper refuses.
     */
    void acquire() {
        synchronized(this) {
            if (this.isRecycled) {
                throw new IllegalStateException("Cannot acquire a recycled resource");
            } else {
                ++this.acquired;
            }
        }
    }

    /**
     * Two acquires followed by two releases take the count 2, 1, 0, so only the second release
     * calls the listener; a third release throws.
     */
    void release() {
        boolean released = false;
        synchronized(this) {
            if (this.acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            } else if (--this.acquired == 0) {
                released = true;
            }
        }

        // Notify outside the lock once the last reference is gone.
        if (released) {
            this.listener.onResourceReleased(this.key, this);
        }
    }

    @Override
    public String toString() {
        synchronized(this) {
            return "EngineResource{isMemoryCacheable=" + this.isMemoryCacheable + ", listener=" + this.listener + ", key=" + this.key + ", acquired=" + this.acquired + ", isRecycled=" + this.isRecycled + ", resource=" + this.resource + '}';
        }
    }
}
