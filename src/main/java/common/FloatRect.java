package common;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A float rect of the editor's geometry, taken from a small pool (of, copyOf) and handed back
 * with recycle.
 */
public class FloatRect extends RectF {
    private static final int POOL_SIZE = 64;
    private static final ConcurrentLinkedQueue<FloatRect> POOL = new ConcurrentLinkedQueue<>();

    public static FloatRect of() {
        FloatRect rect = POOL.poll();
        if (rect == null) {
            rect = new FloatRect();
        }
        rect.setEmpty();
        return rect;
    }

    public static FloatRect of(float left, float top, float right, float bottom) {
        FloatRect rect = of();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static FloatRect copyOf(RectF source) {
        FloatRect rect = of();
        rect.set(source);
        return rect;
    }

    /** Hands the rect back to the pool; it must not be used after. */
    public void recycle() {
        if (POOL.size() < POOL_SIZE) {
            POOL.offer(this);
        }
    }

    public void copyFrom(RectF source) {
        set(source);
    }

    /** Rounds into the given rect. */
    public void toRect(Rect target) {
        round(target);
    }

    /** Moves the rect so that its center is at the point, keeping its size. */
    public void setCenter(float centerX, float centerY) {
        offset(centerX - centerX(), centerY - centerY());
    }

    public float getRelativeWidth() {
        return width();
    }

    public float getRelativeHeight() {
        return height();
    }
}
