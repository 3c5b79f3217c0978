package common;

import android.graphics.Rect;
import android.graphics.RectF;

import o.Poolable;
import o.Pool;

/**
 * A float rect of the editor's geometry, taken from a pool with obtain() and handed back with
 * recycle(); a recycled rect must not be used again.
 */
public class PooledRectF extends RectF implements Poolable<PooledRectF> {
    private static final Pool<PooledRectF> POOL = new Pool<>(100, new o.Function0<PooledRectF>() {
        @Override
        public PooledRectF invoke() {
            return new PooledRectF();
        }
    });

    public static PooledRectF obtain() {
        PooledRectF rect = POOL.get();
        rect.setEmpty();
        return rect;
    }

    public static PooledRectF obtain(float left, float top, float right, float bottom) {
        PooledRectF rect = POOL.get();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static PooledRectF obtain(Rect source) {
        PooledRectF rect = POOL.get();
        rect.set(source);
        return rect;
    }

    /** A pooled android Rect of this rect rounded to whole pixels (RectPool.recycleRect hands it back). */
    public Rect obtainRoundedRect() {
        Rect rect = o.RectPool.obtain();
        round(rect);
        return rect;
    }

    private Poolable nextPoolable;

    @Override
    public Poolable getNextPoolable() {
        return nextPoolable;
    }

    @Override
    public void setNextPoolable(Poolable next) {
        nextPoolable = next;
    }

    @Override
    public void clear() {
        setEmpty();
    }

    @Override
    public void recycle() {
        clear();
        POOL.release(this);
    }
}
