/*
 * Draws one indicator circle for a given position. Radius, colors and animation mode come from the
 * shared item, and the drawer picks between the base paint and its own stroke paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class StrokeCircleDrawer extends BaseIndicatorDrawer {
    private Paint strokePaint;

    public StrokeCircleDrawer(@NonNull Paint paint, @NonNull IndicatorItem item) {
        super(paint, item);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(item.getStrokeWidth());
    }

    public void draw(@NonNull Canvas canvas, int position, boolean isRtl, int coordinateX, int coordinateY) {
        float radius = this.item.getRadius();
        int strokeWidth = this.item.getStrokeWidth();
        float scaleFactor = this.item.getScaleFactor();
        int selectedColor = this.item.getSelectedColor();
        int unselectedColor = this.item.getUnselectedColor();
        int selectedPosition = this.item.getCurrentPosition();
        AnimationMode animationMode = this.item.getAnimationMode();
        // The radius is scaled for SCALE in left-to-right layouts and for SCALE_DOWN in
        // right-to-left ones; every other case keeps the item's radius.
        if (animationMode == AnimationMode.SCALE && !isRtl) {
            radius *= scaleFactor;
        } else if (animationMode == AnimationMode.SCALE_DOWN && isRtl) {
            radius *= scaleFactor;
        }
        Paint paint;
        int color = selectedColor;
        if (position != selectedPosition) {
            color = unselectedColor;
        }
        // In FILL mode only unselected positions use the stroke paint, whose width is refreshed
        // from the item on each draw.
        if (animationMode != AnimationMode.FILL || position == selectedPosition) {
            paint = this.paint;
        } else {
            paint = this.strokePaint;
            this.strokePaint.setStrokeWidth(strokeWidth);
        }
        // The color is set on the chosen paint on every call, so a shared paint keeps the color of
        // the last circle drawn.
        paint.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
    }
}
