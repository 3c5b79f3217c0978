/*
 * A canvas element drawn as a straight stroked line. Its width is the line length and its height
 * is the stroke thickness. setEndpoints turns two points and an anchor into position, pivot,
 * length and rotation. distanceTo uses the same thickness to decide whether a touch lands on the
 * line. The defaultsMask constructor fills in the theme color and the default stroke width.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.MainThread;
import androidx.core.content.res.ResourcesCompat;

import kotlin.NoWhenBranchMatchedException;

@MainThread
public final class LineElement extends CanvasElement {
    private final int originalColor;
    private int color;

    @Override
    protected int getOriginalColor() {
        return originalColor;
    }

    @Override
    public float getWidth() {
        return super.getWidth();
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
    }

    /**
     * The stroke width on the paint and the element height use the same value, unitSize times
     * relativeStrokeWidth, so the hit band in distanceTo matches the drawn thickness.
     */
    public LineElement(int color, float relativeStrokeWidth) {
        this.color = color;
        originalColor = color;
        float[] pivot = getPivot();
        pivot[0] = 0.0F;
        pivot[1] = 0.0F;
        setHeight(getUnitSize() * relativeStrokeWidth);
        Paint paint = getPaint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(relativeStrokeWidth * getUnitSize());
    }

    // Bit 1 of the mask selects the theme's default line color instead of the given one.
    private static int defaultColor(int color, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            Resources resources = AppContext.getResources();
            int colorRes = R.color.line_default;
            Context context = AppContext.getContext();
            return ResourcesCompat.getColor(resources, colorRes, context.getTheme());
        }
        // Bit 1 clear: the given color is returned unchanged.
        return color;
    }

    /**
     * The anchor chooses which edge of the stroke lies on the endpoints. With CENTER, height 4 and
     * top 10, y becomes 8 and the pivot y becomes 0.5, so rotation turns the line about the given
     * point.
     */
    public final void setEndpoints(float left, float top, float right, float bottom, Anchor anchor) {
        setX(left);
        float offset;
        switch (anchor) {
        case TOP:
            offset = 0.0F;
            break;
        case CENTER:
            offset = getHeight() / 2.0F;
            break;
        case BOTTOM:
            offset = getHeight();
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        setY(top - offset);
        float[] pivot = getPivot();
        float pivotY = 0.0F;
        switch (anchor) {
        case TOP:
            break;
        case CENTER:
            pivotY = 0.5F;
            break;
        case BOTTOM:
            pivotY = 1.0F;
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        pivot[1] = pivotY;
        setWidth(Geometry.distance(left, top, right, bottom));
        // The line is drawn toward positive local x, so the 180 degrees added to Geometry.angle
        // turn it to face the wanted direction.
        setRotation(Geometry.angle(left, top, right, bottom) + 180.0F);
    }

    @Override
    public float distanceTo(PooledPoint point) {
        // Map the point into the line's local coordinates before measuring.
        PooledPoint localPoint = PooledPoint.Companion.obtain();
        PooledPoint.setTransform$default(localPoint, getTransform(), 0.0D, 0.0D, 6, null);
        PooledPoint.set$default(localPoint, point.getX(), point.getY(), 0.0F, 0.0F, 12, null);
        // The slop lengthens the line for hit tests by the touch allowance minus the line's width,
        // never by less than zero.
        float slop = FloatRanges.coerceAtLeast(CanvasElement.TOUCH_SLOP * getUnitSize() - getWidth(), 0.0F);
        float width = getWidth();
        float distance;
        if (localPoint.getX() >= -slop && localPoint.getX() <= width + slop) {
            // Inside the band 0 to height the distance is 0; with height 4 and local y 7 it is |2
            // - 7| - 2 = 3.
            distance = FloatRanges.coerceAtLeast(Math.abs(getHeight() / 2.0F - localPoint.getY()) - getHeight() / 2.0F, 0.0F);
        } else {
            // Points beyond either end of the line plus slop get the largest float, so any other
            // element scores closer.
            distance = Float.MAX_VALUE;
        }

        // The pooled point goes back to its pool here, and the point is not used after this.
        localPoint.recycle();
        return distance;
    }

    @Override
    public void draw(Canvas canvas) {
        // The color is set again before each draw, so the shared paint uses this element's current
        // color.
        getPaint().setColor(color);
        canvas.drawLine(0.0F, 0.0F, getWidth(), 0.0F, getPaint());
    }

    // Bit 2 of the mask selects the default relative stroke width.
    public LineElement(int color, float relativeStrokeWidth, int defaultsMask, ConstructorMarker marker) {
        this(defaultColor(color, defaultsMask),
                (defaultsMask & 2) != 0 ? ElementDefaults.RELATIVE_STROKE_WIDTH : relativeStrokeWidth);
    }

    public LineElement() {
        this(0, 0.0F, 3, null);
    }

    public enum Anchor {
        TOP,
        CENTER,
        BOTTOM
    }
}
