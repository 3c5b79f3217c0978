package common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import o.PooledMatrix;

/**
 * A matrix of the editor's geometry under the name most of its callers use; each one is an
 * o.PooledMatrix from that pool, taken with create/obtain and handed back with recycle. A permanent
 * one (createPermanent) is kept by its owner.
 */
public abstract class TransformMatrix extends Matrix {
    protected TransformMatrix() {
    }

    public static TransformMatrix create() {
        return PooledMatrix.obtain();
    }

    public static TransformMatrix obtain() {
        return PooledMatrix.obtain();
    }

    public static TransformMatrix createPermanent() {
        return PooledMatrix.obtainPermanent();
    }

    public TransformMatrix copy() {
        return PooledMatrix.obtain(this);
    }

    /** The inverse of this matrix, as a new matrix that the caller recycles. */
    public abstract PooledMatrix inverse();

    public TransformMatrix obtainInverted() {
        return inverse();
    }

    public abstract void recycle();

    /** Maps the rect in place, with the inverse of this matrix when inverted is true. */
    public boolean mapRect(RectF rect, boolean inverted) {
        if (!inverted) {
            return mapRect(rect);
        }
        Matrix inverse = new Matrix();
        if (!invert(inverse)) {
            return false;
        }
        return inverse.mapRect(rect);
    }

    /** Sets the rect to the source rect mapped (inverted: with the inverse of this matrix). */
    public boolean mapRect(RectF rect, Rect source, boolean inverted) {
        rect.set(source);
        return mapRect(rect, inverted);
    }
}
