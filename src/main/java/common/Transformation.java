package common;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import o.PooledMatrix;

/**
 * The view transformation of the editor's image: a scale and a rotation around a source point that
 * is moved to a target point. Each one is an o.PooledMatrix, taken with create/obtain/copy and
 * handed back with recycle.
 */
public abstract class Transformation extends TransformMatrix {
    /** Animates between two transformations value by value; each value is a new one. */
    public static final TypeEvaluator<Transformation> EVALUATOR = new TypeEvaluator<Transformation>() {
        @Override
        public Transformation evaluate(float fraction, Transformation startValue, Transformation endValue) {
            PooledMatrix result = PooledMatrix.obtain();
            result.interpolate((PooledMatrix) startValue, (PooledMatrix) endValue, fraction);
            return result;
        }
    };

    protected Transformation() {
    }

    public static Transformation create() {
        return PooledMatrix.obtain();
    }

    public static Transformation obtain() {
        return PooledMatrix.obtain();
    }

    public static Transformation identity() {
        return PooledMatrix.obtain();
    }

    /** A copy of the given transformation; the identity for null. */
    public static Transformation copy(Matrix source) {
        return source != null ? PooledMatrix.obtain(source) : PooledMatrix.obtain();
    }

    public abstract void setPolyToPolyScaleRotate(float scale, float rotate, boolean mirror, float[] src, float[] dst);

    /** Scale and rotate (degrees) around fromCenter, optionally flipped, and move it to toCenter. */
    public void update(float scale, float rotation, boolean flipped, float[] fromCenter, float[] toCenter) {
        setPolyToPolyScaleRotate(scale, rotation, flipped, fromCenter, toCenter);
    }
}
