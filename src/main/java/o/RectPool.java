/*
 * Shares Rect objects through a static Pool built with size 80 and filled by RectPool$Factory.
 * obtain takes a rect from the pool and sets its bounds, or zeroes them when none are given.
 * release hands a rect back under the class lock. recycle and recycleRect are aliases that route
 * to the same release.
 */
package o;

import android.graphics.Rect;

public final class RectPool {
    public static final RectPool INSTANCE;
    private static final Pool<Rect> pool;

    private RectPool() {
    }

    public static final Rect obtain(int left, int top, int right, int bottom) {
        Rect rect = pool.get();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static final Rect obtain() {
        Rect out = pool.get();

        // A reused rect can still hold earlier bounds, so they are zeroed before it is handed out.
        out.set(0, 0, 0, 0);
        return out;
    }

    /**
     * The Poolable overload returns nothing to this pool; it only calls clear on the object under
     * the class lock.
     */
    public static final void release(Poolable poolable) {
        synchronized (RectPool.class) {
            Checks.notNull(poolable, "");
            poolable.clear();
        }
    }

    public static final void release(Rect out) {
        synchronized (RectPool.class) {
            Checks.notNull(out, "");
            pool.release(out);
        }
    }

    /** The canvas view's names: a pooled float rect and a pooled rect go back to their pools. */
    public static final void recycle(common.PooledRectF rect) {
        rect.recycle();
    }

    public static final void recycle(Rect rect) {
        release(rect);
    }

    public static final void recycleRect(Rect rect) {
        release(rect);
    }

    static {
        INSTANCE = new RectPool();
        pool = new Pool<>(80, RectPool$Factory.INSTANCE);
    }
}
