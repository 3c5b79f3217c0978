package common;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * The view transformation of the editor's image: a scale and a rotation around a source point that
 * is moved to a target point. Taken with create/obtain/copy and handed back with recycle.
 */
public class Transformation extends Matrix {
    /** Animates between two transformations value by value. */
    public static final TypeEvaluator<Transformation> EVALUATOR = new TypeEvaluator<Transformation>() {
        private final float[] start = new float[9];
        private final float[] end = new float[9];

        @Override
        public Transformation evaluate(float fraction, Transformation startValue, Transformation endValue) {
            startValue.getValues(start);
            endValue.getValues(end);
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) {
                values[i] = start[i] + (end[i] - start[i]) * fraction;
            }
            Transformation result = create();
            result.setValues(values);
            return result;
        }
    };

    public static Transformation create() {
        return new Transformation();
    }

    public static Transformation obtain() {
        return create();
    }

    public static Transformation identity() {
        return create();
    }

    /** A copy of the given transformation; the identity for null. */
    public static Transformation copy(Matrix source) {
        Transformation copy = create();
        if (source != null) {
            copy.set(source);
        }
        return copy;
    }

    /** Scale and rotate (degrees) around fromCenter, optionally flipped, and move it to toCenter. */
    public void update(float scale, float rotation, boolean flipped, float[] fromCenter, float[] toCenter) {
        reset();
        postTranslate(-fromCenter[0], -fromCenter[1]);
        postScale(flipped ? -scale : scale, scale);
        postRotate(rotation);
        postTranslate(toCenter[0], toCenter[1]);
    }

    public void recycle() {
        reset();
    }
}
