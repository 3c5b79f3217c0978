/*
 * Snaps a dragged item's x and y position to anchor positions inside a frame, and its rotation to
 * a sorted list of guide angles. It also draws lines showing the snaps that are active. The
 * constructor fixes which anchors exist and builds the guide list and three paints. The snapX,
 * snapY and snapRotation methods record whether they snapped, and draw reads those flags. The
 * findSnap methods return a value without recording anything, and reset clears the flags.
 */
package app;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.annotation.UiThread;

import java.util.Arrays;

public final class SnapGuideHelper {
    private final Paint linePaint;
    private final Paint guidePaint;
    private final Paint rectPaint;
    private float density;
    /**
     * Snap distance in pixels, equal to dp times display density; for example, 8 dp at density 2
     * gives 16.
     */
    private float scaledSize;
    private float[] guides;
    private final boolean hasGuides;
    private final boolean hasX;
    private final boolean hasY;
    private final boolean hasStartX;
    private final boolean hasEndX;
    private final boolean hasCenterX;
    private final boolean hasStartY;
    private final boolean hasEndY;
    private final boolean hasCenterY;
    private final int countX;
    private final int countY;
    private final float startX;
    private final float centerY;
    private final float endX;
    private final float endY;
    /**
     * One-element out-parameter shared by snapX and snapY. Its first element is read back right
     * after each SnapMath.snap call.
     */
    private final boolean[] activeOut;
    /**
     * Buffers reused by every target computation, so each call overwrites the array the previous
     * call returned.
     */
    private final float[] xPositions;
    private final float[] yPositions;

    private float lastX;
    private float lastY;
    private boolean horizontalActive;
    private boolean verticalActive;
    private boolean pendingResult;

    public SnapGuideHelper(float dp, float startX, float startY, float endX, float endY, boolean hasCenterX, boolean hasCenterY, float[] guides) {
        this.startX = startX;
        centerY = startY;
        this.endX = endX;
        this.endY = endY;
        this.hasCenterX = hasCenterX;
        this.hasCenterY = hasCenterY;
        Resources resources = AppResources.getResources();
        density = resources.getDisplayMetrics().density;
        scaledSize = dp * density;
        Float minValue = FloatArrays.minOrNull(guides);
        float minGuide = minValue != null ? minValue.floatValue() : 0.0f;
        Float maxValue = FloatArrays.maxOrNull(guides);
        float maxGuide = maxValue != null ? maxValue.floatValue() : 360.0f;
        // The smallest guide one turn later; appended unless the largest guide already lies there
        float wrappedMin = minGuide + 360.0f;
        // For example, guides {0, 90, 180, 270} leave a gap of 90, so 360 is appended; {0, 360}
        // leave a gap of 0 and are only copied. The copy leaves the caller's array untouched.
        if (wrappedMin - maxGuide < 0.1d) {
            guides = Arrays.copyOf(guides, guides.length);
        } else {
            guides = Arrays.copyOf(guides, guides.length + 1);
            guides[guides.length - 1] = wrappedMin;
        }
        FloatArrays.sort(guides);
        this.guides = guides;
        // An anchor is enabled only when its value is finite. The startY value is held in the
        // field centerY.
        hasStartY = (Float.isInfinite(startY) || Float.isNaN(startY)) ? false : true;
        hasStartX = (Float.isInfinite(startX) || Float.isNaN(startX)) ? false : true;
        hasEndX = (Float.isInfinite(endX) || Float.isNaN(endX)) ? false : true;
        hasEndY = (Float.isInfinite(endY) || Float.isNaN(endY)) ? false : true;
        // Each count is 0 to 3 and sizes its axis's buffer. A count of 0 makes that axis return
        // its input unchanged.
        int count = 0;
        boolean[] xFlags = new boolean[]{hasCenterX, hasStartX, hasEndX};
        int xFlagsLength = xFlags.length;
        int i = 0;
        while (i < xFlagsLength) {
            boolean it = xFlags[i];
            if (it) {
                count++;
            }
            i++;
        }
        countX = count;
        count = 0;
        boolean[] yFlags = new boolean[]{hasCenterY, hasStartY, hasEndY};
        xFlagsLength = yFlags.length;
        i = 0;
        while (i < xFlagsLength) {
            boolean it2 = yFlags[i];
            if (it2) {
                count++;
            }
            i++;
        }
        countY = count;
        hasGuides = !(this.guides.length == 0);
        hasX = countX > 0;
        hasY = countY > 0;
        // linePaint draws solid lines. guidePaint and rectPaint draw 3 dp dashes separated by 3 dp
        // gaps. All three paints are 1 dp wide.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GuideColors.snapLine);
        paint.setStrokeWidth(density);
        UnitValue unit = UnitValue.INSTANCE;
        this.linePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GuideColors.rotationLine);
        paint.setStrokeWidth(density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new DashPathEffect(new float[]{density * 3, density * 3}, 0.0f));
        this.guidePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GuideColors.itemOutline);
        paint.setStrokeWidth(density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new DashPathEffect(new float[]{density * 3, density * 3}, 0.0f));
        this.rectPaint = paint;
        this.activeOut = new boolean[]{false};
        this.xPositions = new float[countX];
        this.yPositions = new float[countY];
    }

    public final float getLastX() {
        return this.lastX;
    }

    public final float getLastY() {
        return this.lastY;
    }

    /**
     * Clears the flags that draw reads, so nothing is drawn until a snap call sets one again.
     */
    public final void reset() {
        this.horizontalActive = false;
        this.verticalActive = false;
        this.pendingResult = false;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @UiThread
    public final float[] computeXTargets(FrameRect frame, FrameRect target) {
        int count = 0;
        float[] positions = this.xPositions;
        float dotSize = Math.min(frame.getBoxWidth(), frame.getBoxHeight());
        if (this.hasStartX) {
            positions[0] = frame.getLeft() + this.startX * dotSize + target.getBoxWidth() / 2.0f;
            count = 0 + 1;
        }
        if (this.hasCenterX) {
            positions[count] = frame.centerX();
            count++;
        }
        if (this.hasEndX) {
            // With start and end but no center, count is 1, which is the last slot of a two-slot
            // buffer.
            positions[(count + 1) - 1] = (((frame.getLeft() + frame.width()) - (this.endX * dotSize)) - (target.getBoxWidth() / 2.0f));
        }
        FloatArrays.sort(positions);
        return positions;
    }

    @UiThread
    public final float[] computeYTargets(FrameRect frame, FrameRect target) {
        float[] positions = this.yPositions;
        float minSize = Math.min(frame.getBoxWidth(), frame.getBoxHeight());
        int count = 0;
        if (this.hasStartY) {
            positions[0] = frame.getTop() + this.centerY * minSize + target.getBoxHeight() / 2.0f;
            count = 0 + 1;
        }
        if (this.hasCenterY) {
            positions[count] = frame.centerY();
            count++;
        }
        if (this.hasEndY) {
            positions[(count + 1) - 1] = (((frame.getTop() + frame.height()) - (this.endY * minSize)) - (target.getBoxHeight() / 2.0f));
        }
        FloatArrays.sort(positions);
        return positions;
    }

    /**
     * Unlike snapX, this leaves horizontalActive unchanged.
     */
    public final float findSnapX(float value, FrameRect frame, FrameRect target) {
        if (!this.hasX) {
            return value;
        }
        return SnapMath.findNearest(value, computeXTargets(frame, target), this.scaledSize, true);
    }

    public final float findSnapY(float value, FrameRect frame, FrameRect target) {
        if (!this.hasY) {
            return value;
        }
        return SnapMath.findNearest(value, computeYTargets(frame, target), this.scaledSize, true);
    }

    public final boolean hasOffset() {
        return (this.lastX == 0.0f && this.lastY == 0.0f) ? false : true;
    }

    /**
     * The pixel threshold is turned into an angle and capped at 20. The rotation is normalized
     * before it is compared with the guides.
     */
    public final float findSnapRotation(float rotation, float snapThreshold) {
        if (!this.hasGuides) {
            return rotation;
        }
        float adjustedThreshold = FloatRanges.coerceAtMost(SnapMath.toAngle(snapThreshold, this.scaledSize), 20.0f);
        return SnapMath.findNearest(Angles.normalize(rotation), this.guides, adjustedThreshold, false);
    }

    public final float snapRotation(float rotation, float snapThreshold, boolean confirm) {
        if (!this.hasGuides) {
            return rotation;
        }
        float continuous = Angles.normalize(rotation);
        float adjustedThreshold = FloatRanges.coerceAtMost(SnapMath.toAngle(snapThreshold, this.scaledSize), 20.0f);
        float snapped = SnapMath.snap$default(continuous, this.guides, adjustedThreshold, false, null, 16, null);
        // The rotation guide line is drawn only when the caller confirms and the result equals a
        // guide angle.
        this.pendingResult = confirm && FloatArrays.contains(this.guides, snapped);
        return snapped;
    }

    public final float snapX(float value, FrameRect frame, FrameRect target) {
        if (!this.hasX) {
            return value;
        }
        value = SnapMath.snap(value, computeXTargets(frame, target), this.scaledSize, true, this.activeOut);
        this.horizontalActive = this.activeOut[0];
        return value;
    }

    public final float snapY(float value, FrameRect frame, FrameRect target) {
        if (!this.hasY) {
            return value;
        }
        value = SnapMath.snap(value, computeYTargets(frame, target), this.scaledSize, true, this.activeOut);
        this.verticalActive = this.activeOut[0];
        return value;
    }

    /**
     * The final restore removes the clip to bounds.
     */
    public final void draw(Canvas canvas, ItemTransform render, FrameRect item, FrameRect target, FrameRect bounds) {
        float y;
        boolean drawItem = false;
        float x;
        boolean isUpper;
        boolean isBefore;
        boolean isAfter;
        canvas.save();
        canvas.clipRect(bounds);
        // Vertical line at the snapped x: the target's center, left or right edge
        if (this.horizontalActive) {
            x = bounds.centerX();
            y = target.centerX();
            boolean touchingRight = target.getBoxWidth() - bounds.getBoxWidth() < ((float) 0);
            // Centers within 1 pixel put the line at the target's center. Otherwise a target
            // narrower than bounds marks the edge on its center's side; for example, bounds center
            // 100 and target center 60 give the left edge. A wider target marks the opposite edge.
            // An edge line also requests the item outline.
            if (Math.abs(y - x) <= 1) {
                x = target.centerX();
            } else {
                isBefore = y < x;
                if (isBefore == touchingRight) {
                    x = target.getLeft();
                    drawItem = true;
                } else {
                    isAfter = y > x;
                    if (isAfter == touchingRight) {
                        x = target.getRight();
                        drawItem = true;
                    } else {
                        x = 0.0f;
                    }
                }
            }
            canvas.drawLine(x, bounds.getTop(), x, bounds.getBottom(), this.linePaint);
        }
        // Horizontal line at the snapped y: the target's center, top or bottom edge
        if (this.verticalActive) {
            // Same choice on the y axis, using top and bottom edges.
            y = bounds.centerY();
            x = target.centerY();
            isUpper = target.getBoxHeight() - bounds.getBoxHeight() < ((float) 0);
            if (Math.abs(x - y) <= 1) {
                y = target.centerY();
            } else {
                isBefore = x < y;
                if (isBefore == isUpper) {
                    y = target.getTop();
                    drawItem = true;
                } else {
                    isAfter = x > y;
                    if (isAfter == isUpper) {
                        y = target.getBottom();
                        drawItem = true;
                    } else {
                        y = 0.0f;
                    }
                }
            }
            canvas.drawLine(bounds.getLeft(), y, bounds.getRight(), y, this.linePaint);
        }
        if (drawItem) {
            canvas.save();
            canvas.rotate(render.getRotation(), item.centerX(), item.centerY());
            canvas.drawRect(item, this.rectPaint);
            canvas.restore();
        }
        if (this.pendingResult) {
            // Long line through the pivot at the current rotation
            float[] pts = {-10000.0f, 0.0f, 10000.0f, 0.0f};
            // The points are rotated and then moved to the pivot, so the line crosses the pivot at
            // the render angle. The matrix goes back to its pool once the points are mapped.
            PooledMatrix matrix = PooledMatrix.obtain();
            matrix.postRotate(render.getRotation());
            matrix.postTranslate(render.getPivotX(), render.getPivotY());
            matrix.mapPoints(pts);
            UnitValue unit = UnitValue.INSTANCE;
            matrix.recycle();
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], this.guidePaint);
        }
        canvas.restore();
    }
}
