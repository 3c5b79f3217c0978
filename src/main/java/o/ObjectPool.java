/*
 * Hands out slots from a growable array under the object's lock. acquire starts with two slots and
 * doubles the array when every slot is counted as used, then searches circularly from the saved
 * cursor and creates empty positions with createItem until a slot's allocateLocked succeeds.
 * release lowers the count, frees the slot and collects waiting continuations while locked. Those
 * continuations and the listener callback are run after the lock is released, with +1 for an
 * acquire and -1 for a release. Subclasses supply createItem and createArray.
 */
package o;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class ObjectPool<S extends AbstractSharedFlowSlot> {
    private int cursor;
    private ChangeListener listener;
    private S[] pool;
    private int size;

    public static final AbstractSharedFlowSlot[] poolOf(ObjectPool objectPool) {
        return objectPool.pool;
    }

    public static final int sizeOf(ObjectPool objectPool) {
        return objectPool.size;
    }

    /**
     * Called only for array positions that are still null when acquire reaches them.
     */
    protected abstract S createItem();

    protected final S[] getPoolArray() {
        return this.pool;
    }

    protected final int getCount() {
        return this.size;
    }

    protected final S acquire() {
        AbstractSharedFlowSlot item;
        ChangeListener listener;
        synchronized (this) {
            AbstractSharedFlowSlot[] items = getPoolArray();
            if (items == null) {
                items = createArray(2);
                this.pool = (S[]) items;
            } else if (getCount() >= items.length) {
                Object[] copy = Arrays.copyOf(items, items.length * 2);
                this.pool = (S[]) copy;
                items = (AbstractSharedFlowSlot[]) copy;
            }
            // Search from the last position for a free item, creating missing ones.
            int cursor = this.cursor;
            do {
                item = items[cursor];
                if (item == null) {
                    item = createItem();
                    items[cursor] = item;
                }
                cursor++;
                if (cursor >= items.length) {
                    cursor = 0;
                }
            } while (!item.allocateLocked(this));
            // The cursor is saved one past the slot just taken, so the next search starts there.
            this.cursor = cursor;
            this.size = getCount() + 1;
            listener = this.listener;
        }
        if (listener != null) {
            listener.onCountChanged(1);
        }
        return (S) item;
    }

    protected abstract S[] createArray(int i);

    protected final void release(S item) {
        ChangeListener listener;
        int i;
        Continuation[] waiters;
        synchronized (this) {
            this.size = getCount() - 1;
            listener = this.listener;
            int count = getCount();
            i = 0;
            // When the last slot is released the cursor returns to 0, so searching restarts from
            // the start of the array.
            if (count == 0) {
                this.cursor = 0;
            }
            waiters = item.freeLocked(this);
        }
        // Null entries are skipped; every other waiter is resumed with a successful Unit result
        // outside the lock.
        int length = waiters.length;
        while (i < length) {
            Continuation waiter = waiters[i];
            i++;
            if (waiter == null) {
                continue;
            }
            Result.Companion companion = Result.Companion;
            waiter.resumeWith(ResultValue.of(Unit.INSTANCE));
        }
        if (listener != null) {
            listener.onCountChanged(-1);
        }
    }
}
