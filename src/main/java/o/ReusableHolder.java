/*
 * Poolable holder for one value, linked to other items through next and carrying an owner
 * reference. recycle frees a held Rect or Bitmap and releases the holder to the shared POOL. reset
 * clears the value and points owner back at the holder itself. New holders for the pool come from
 * HolderFactory.INSTANCE.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ReusableHolder implements PoolItem {

    public static final ReusablePool POOL = new ReusablePool(null);
    private Object value;
    private PoolItem next;
    /**
     * A fresh or reset holder owns itself; setOwner rejects null.
     */
    private PoolItem owner = this;

    @Override
    public void setNext(PoolItem next) {
        this.next = next;
    }

    @Override
    public PoolItem getNext() {
        return this.next;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }

    public final PoolItem getOwner() {
        return this.owner;
    }

    public final void setOwner(PoolItem owner) {
        NullChecks.checkNotNull(owner, "");
        this.owner = owner;
    }

    @Override
    public void reset() {
        this.value = null;
        this.owner = this;
    }

    // Frees the held Rect or Bitmap and hands this holder back to the pool.
    @Override
    public void recycle() {
        // Other value types are dropped without any cleanup; only Rect and Bitmap get released.
        Object obj = this.value;
        if (obj != null) {
            if (obj instanceof Rect) {
                RectRecycler.recycle((Rect) obj);
            } else if (obj instanceof Bitmap) {
                ((Bitmap) obj).recycle();
            }
        }
        // Only value is cleared here; next and owner are left as they were until reset runs.
        this.value = null;
        POOL.release(this);
    }

    public static final class ReusablePool extends ObjectPool<ReusableHolder> {
        private ReusablePool() {
            super(10000, HolderFactory.INSTANCE);
        }

        /**
         * The marker argument is ignored; this public overload lets the outer class build POOL
         * through the private constructor.
         */
        public ReusablePool(ConstructorMarker marker) {
            this();
        }
    }
}
