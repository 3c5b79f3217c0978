/*
 * Draws one L-shaped corner mark whose two strokes meet at the local origin, and turns it toward
 * its corner by adding a multiple of 90 degrees to the inherited rotation. Its size comes only
 * from WIDTH_DP and HEIGHT_DP scaled by display density, which is why the size setters throw.
 * getTransformedLength measures a pooled Transform built from this element's target matrix and the
 * size of the Transform it is given.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.MainThread;
import androidx.core.content.res.ResourcesCompat;

@MainThread
public final class CornerEdge extends EdgeElement {
    public enum Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    private final CornerEdge.Corner corner;
    private final Path path;
    private float rotation;

    public static float WIDTH_DP = 14f;
    public static float HEIGHT_DP = 14f;
    /**
     * Resolved once when the class loads, using the app theme; every instance shares it.
     */
    public static int strokeColor;

    static {
        strokeColor = ResourcesCompat.getColor(AppContext.getResources(),
                R.color.edge_stroke, AppContext.getContext().getTheme());
    }

    public CornerEdge(CornerEdge.Corner corner) {
        super();
        this.corner = corner;
        path = new Path();
        setVisible(true);

        Paint paint = getPaint();
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getDensity() * EdgeConstants.STROKE_WIDTH_DP);
        // The path is built once from the current WIDTH_DP and HEIGHT_DP, so later changes to them
        // reach only new instances; it runs from (0,height) up to the origin and then right to
        // (width,0).
        path.moveTo(0, getHeight());
        path.lineTo(0, 0);
        path.lineTo(getWidth(), 0);
    }

    @Override
    protected float getWidth() {
        // Fixed size in pixels; for example, 14 dp at density 2 gives 28.
        return WIDTH_DP * getDensity();
    }

    @Override
    protected void setWidth(float width) {
        throw new RuntimeException("Set width is not supported, change EdgeUIElement.EDGE_WIDTH_IN_DP instead.");
    }

    @Override
    protected float getHeight() {
        return HEIGHT_DP * getDensity();
    }

    @Override
    protected void setHeight(float height) {
        throw new RuntimeException("Set height is not supported, change EdgeUIElement.EDGE_HEIGHT_IN_DP instead.");
    }

    @Override
    protected int getColor() {
        // Returning the paint's stroke colour means shouldInvertColors compares that colour
        // against the background.
        return getPaint().getColor();
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
        super.setRotation(rotation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, getPaint());
    }

    @Override
    public float getRotation() {
        // getTargetMatrix and getTransformedRotation both call this, so the per-corner offset
        // applies to drawing and to bounds: TOP_RIGHT adds 90, BOTTOM_RIGHT 180 and BOTTOM_LEFT
        // 270.
        float rotation = super.getRotation();

        switch (corner) {
            case TOP_LEFT: rotation += 0L; break;
            case TOP_RIGHT: rotation += 90L; break;
            case BOTTOM_RIGHT: rotation += 180L; break;
            case BOTTOM_LEFT: rotation += 270L; break;
        }

        return rotation;
    }

    @Override
    public float getTransformedLength(Transform bounds) {
        Transform t = Transform.Companion.obtain();
        t.applyMatrix(getTargetMatrix());
        t.setSize(bounds.getWidth(), bounds.getHeight());
        float length = GeometryUtils.distance(0f, 0f, t.getWidth(), t.getHeight());
        // The pooled Transform is recycled before returning, so only the float value leaves this
        // method.
        t.recycle();
        return length;
    }


}
