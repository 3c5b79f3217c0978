package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt scanner's preview: the shot, with the outline of the receipt that text recognition
 * found drawn over it through the given corners (display pixels, in order round the receipt).
 */
public class ScanOverlayView extends AppCompatImageView {
    private final List<PointF> points = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setPoints(List<? extends PointF> points) {
        this.points.clear();
        this.points.addAll(points);
        invalidate();
    }

    public List<PointF> getPoints() {
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() < 2) {
            return;
        }
        Path outline = new Path();
        outline.moveTo(points.get(0).x, points.get(0).y);
        for (PointF point : points.subList(1, points.size())) {
            outline.lineTo(point.x, point.y);
        }
        outline.close();
        canvas.drawPath(outline, paint);
    }
}
