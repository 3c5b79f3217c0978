/*
 * Base for small drawables that are placed by a pivot point, sized, rotated, optionally mapped
 * through an external PooledMatrix, and then drawn by a subclass's onDraw. setX, setY and
 * setMatrix mark the object dirty, and getMappedPoint maps the pivot through the matrix only on
 * the next read. Width, height and rotation also pass through that matrix, and the results feed
 * getTransformMatrix, which draw concatenates onto the canvas before onDraw runs. Several getters
 * return the same reused matrix or float array on every call, so a caller that wants to keep a
 * result must copy it first.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.MainThread;
import androidx.core.graphics.ColorUtils;

@MainThread
public abstract class AbstractPercentDrawable {
    protected static final ColorMatrixColorFilter INVERT_FILTER;

    static {
        // Each RGB channel c becomes 255 - c and alpha is left unchanged; draw sets this on the
        // paint whenever shouldInvertColors holds.
        ColorMatrix matrix = new ColorMatrix(new float[]{-1.0F, 0, 0, 0, 255.0F, 0, -1.0F, 0, 0, 255.0F, 0, 0, -1.0F, 0, 255.0F, 0, 0, 0, 1.0F, 0});
        INVERT_FILTER  = new ColorMatrixColorFilter(matrix);
    }

    /**
     * Read once when the object is built; subclasses use it through getDensity to turn dp sizes
     * into pixels.
     */
    private final float density = AppResources.getResources().getDisplayMetrics().density;
    private final Paint paint;
    private final int color;
    private final float[] scale;
    /**
     * scaledSize, scaledBounds and tempPoint are scratch arrays reused by their getters, so each
     * call overwrites the previous result.
     */
    private final float[] scaledSize;
    private final float[] scaledBounds;
    private final float[] pivot;
    private final float[] tempPoint;

    /**
     * When null, the pivot, width, height and rotation are used without any mapping.
     */
    private PooledMatrix matrix;
    private PooledMatrix invertedMatrix;
    private PooledMatrix transformMatrix;

    private float maxWidth;
    private float maxHeight;

    private float rotation;
    private float width;
    private float height;
    private float viewWidth;
    private float viewHeight;
    private boolean visible;
    /**
     * True when the pivot or matrix has changed since getMappedPoint last mapped the pivot; it
     * starts true so the first read computes the point.
     */
    private boolean dirty;
    private boolean invertColors;

    private PooledMatrix targetMatrix;
    private PooledMatrix inverseTargetMatrix;
    private PooledMatrix extraMatrix;
    private int backgroundColor;

    public AbstractPercentDrawable() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // Only reads ColorDefaults.DEFAULT; the value is not used
        ColorDefaults defaults = ColorDefaults.DEFAULT;
        this.paint = paint;

        color = paint.getColor();
        visible = true;
        scale = new float[]{0, 0};
        scaledSize = new float[]{0, 0};
        scaledBounds = new float[]{0, 0};
        transformMatrix = PooledMatrix.obtain();
        extraMatrix = PooledMatrix.obtain();
        targetMatrix = PooledMatrix.obtain();
        inverseTargetMatrix = PooledMatrix.obtain();
        pivot = new float[]{0, 0};
        dirty = true;
        tempPoint = new float[]{0, 0};
    }

    protected final float getDensity() {
        return density;
    }

    protected final Paint getPaint() {
        return paint;
    }

    protected int getColor() {
        return color;
    }

    /**
     * Inverts only when the flag is set, the colour is non-zero, and the two relative luminances
     * (0..1) differ by less than 0.3; for example 0.5 against 0.7 differs by 0.2, so the filter is
     * applied.
     */
    protected boolean shouldInvertColors() {
        return invertColors && getColor() != 0
                && Math.abs(ColorUtils.calculateLuminance(getColor())
                - ColorUtils.calculateLuminance(backgroundColor)) < 0.3;
    }

    public final void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Subclasses may override this, and getScaledSize and getTransformedWidth both read the width
     * through this method.
     */
    protected float getWidth() {
        return SizeUtils.clamp(width, viewWidth);
    }

    protected void setWidth(float width) {
        this.width = width;
    }

    protected float getHeight() {
        return SizeUtils.clamp(height, viewHeight);
    }

    protected void setHeight(float height) {
        this.height = height;
    }

    public void setSize(float width, float height) {
        setWidth(width);
        setHeight(height);
    }

    protected final float[] getScale() {
        return scale;
    }

    /**
     * Width and height times the per-axis scale; for example, width 20 with scale[0] 0.5 gives 10.
     */
    protected final float[] getScaledSize() {
        scaledSize[0] = getWidth() * scale[0];
        scaledSize[1] = getHeight() * scale[1];
        return scaledSize;
    }

    /**
     * Built like getScaledSize but from the mapped and max-clamped sizes; getTransformMatrix uses
     * these values as the offset from the mapped pivot.
     */
    protected final float[] getScaledBounds() {
        scaledBounds[0] = getTransformedWidth() * scale[0];
        scaledBounds[1] = getTransformedHeight() * scale[1];
        return scaledBounds;
    }

    public PooledMatrix getMatrix() {
        return matrix;
    }

    /**
     * The given matrix is stored as passed, while invertedMatrix holds a copy; the old copy is
     * recycled before it is replaced.
     */
    public void setMatrix(PooledMatrix matrix) {
        this.matrix = matrix;

        PooledMatrix invertedMatrix = this.invertedMatrix;
        if (invertedMatrix != null) {
            invertedMatrix.recycle();
        }

        this.invertedMatrix = matrix != null ? matrix.copy() : null;

        updateVisuals();
    }

    protected final PooledMatrix getTransformMatrix() {
        PooledMatrix transform = transformMatrix;

        transform.reset();
        // Shifts local (scaledBounds) onto the mapped pivot, then rotates about that pivot; for
        // example, pivot (100,50) with bounds (10,10) puts local (0,0) at (90,40) before rotation.
        transform.postTranslate(getX() - getScaledBounds()[0], getY() - getScaledBounds()[1]);
        transform.postRotate(getTransformedRotation(), getX(), getY());

        return transform;
    }

    protected final PooledMatrix getTargetMatrix() {
        PooledMatrix target = targetMatrix;

        target.reset();
        // Same layout as getTransformMatrix, but it uses the unmapped pivot, the scaled size and
        // the unmapped rotation.
        target.postTranslate(getPivot()[0] - getScaledSize()[0], getPivot()[1] - getScaledSize()[1]);
        target.postRotate(getRotation(), getPivot()[0], getPivot()[1]);
        return target;
    }

    protected final PooledMatrix getInverseTargetMatrix() {
        PooledMatrix inverse = inverseTargetMatrix;
        getTargetMatrix().invert(inverse);
        return inverse;
    }

    protected float[] getPivot() {
        return pivot;
    }

    protected float[] getTempPoint() {
        return tempPoint;
    }

    protected float[] getMappedPoint() {
        float[] temp = getTempPoint();

        // Without a matrix the mapped point is the pivot itself; while nothing is dirty, the
        // cached point is returned.
        if (dirty) {
            dirty = false;
            temp[0] = getPivot()[0];
            temp[1] = getPivot()[1];

            Matrix matrix = getMatrix();

            if (matrix != null) {
                matrix.mapPoints(temp);
            }
        }

        return temp;
    }

    /**
     * Every pivot or matrix change passes through here, so the cached point gets recomputed and
     * subclasses are notified.
     */
    private void updateVisuals() {
        dirty = true;
        onVisualsChanged();
    }

    public void setX(float x) {
        getPivot()[0] = x;
        updateVisuals();
    }

    public void setY(float y) {
        getPivot()[1] = y;
        updateVisuals();
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * Rotation takes no part in the mapped pivot, so it leaves the dirty flag alone.
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getX() {
        return getMappedPoint()[0];
    }

    public float getY() {
        return getMappedPoint()[1];
    }

    public float getTransformedRotation() {
        return mapScalar(getRotation());
    }

    public float getTransformedWidth() {
        return SizeUtils.clamp(mapRadius(getWidth()), maxWidth);
    }

    public float getTransformedHeight() {
        return SizeUtils.clamp(mapRadius(getHeight()), maxHeight);
    }

    /**
     * Matrix.mapRadius returns the mean radius of a circle after mapping; under a uniform scale of
     * 2, the value 10 becomes 20.
     */
    protected final float mapRadius(float radius) {
        Matrix matrix = getMatrix();
        return matrix != null ? matrix.mapRadius(radius) : radius;
    }

    protected final float mapScalar(float scalar) {
        PooledMatrix matrix = getMatrix();
        return matrix != null ? matrix.mapScalar(scalar) : scalar;
    }

    public void onVisualsChanged() {

    }

    /**
     * The Transform comes from Transform.Companion.obtain and belongs to the caller; the shared
     * transform matrix is only read here.
     */
    public final Transform obtainTransform() {
        Transform transform = Transform.Companion.obtain();
        transform.applyMatrix(getTransformMatrix(), 1, 1);
        return transform;
    }

    public abstract void onDraw(Canvas canvas);

    public void setPosition(float x, float y) {
        setX(x);
        setY(y);
    }

    public RectPool obtainBounds() {
        // Because the target matrix can rotate, mapRect turns this rectangle into the axis-aligned
        // box around the rotated one; the caller owns the returned RectPool.
        RectPool rectF = RectPool.obtain(0f, 0f, getTransformedWidth(), getTransformedHeight());

        getTargetMatrix().mapRect(rectF);

        return rectF;
    }

    public final void draw(Canvas canvas) {
        // save and restore keep the concatenated transform confined to this element, and the
        // filter is reset on every draw so that an earlier inversion does not carry over.
        if (visible) {
            canvas.save();
            canvas.concat(getTransformMatrix());

            paint.setColorFilter(shouldInvertColors() ? INVERT_FILTER : null);
            onDraw(canvas);

            canvas.restore();
        }
    }
}
