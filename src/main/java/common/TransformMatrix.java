package common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A matrix of the editor's geometry, taken with create/obtain and handed back with recycle; a
 * permanent one (createPermanent) is kept by its owner and never recycled.
 */
public class TransformMatrix extends Matrix {
    private final boolean permanent;

    private TransformMatrix(boolean permanent) {
        this.permanent = permanent;
    }

    public static TransformMatrix create() {
        return new TransformMatrix(false);
    }

    public static TransformMatrix obtain() {
        return create();
    }

    public static TransformMatrix createPermanent() {
        return new TransformMatrix(true);
    }

    public TransformMatrix copy() {
        TransformMatrix copy = create();
        copy.set(this);
        return copy;
    }

    /** The inverse of this matrix, as a new matrix that the caller recycles. */
    public TransformMatrix obtainInverted() {
        TransformMatrix inverted = create();
        invert(inverted);
        return inverted;
    }

    public void recycle() {
        if (!permanent) {
            reset();
        }
    }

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
