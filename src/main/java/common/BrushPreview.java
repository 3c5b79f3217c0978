package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** Shows the brush's tip: a dot of its size in pixels, with an edge as soft as its hardness is low. */
public class BrushPreview extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Brush brush = new Brush(1f, 1f, Color.WHITE);
    private float size = 0f;
    private float hardness = 1f;

    public BrushPreview(Context context) {
        this(context, null);
    }

    public BrushPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Brush getBrush() {
        return brush;
    }

    /** The tip's diameter in pixels. */
    public void setSize(float size) {
        this.size = size;
    }

    public void setHardness(float hardness) {
        this.hardness = hardness;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = size / 2f;
        if (radius <= 0f) {
            return;
        }
        // Full colour out to the hardness share of the radius, then fading to transparent.
        float hardStop = Math.max(0f, Math.min(hardness, 0.99f));
        paint.setShader(new RadialGradient(getWidth() / 2f, getHeight() / 2f, radius,
                new int[]{brush.getColor(), brush.getColor(), Color.TRANSPARENT}, new float[]{0f, hardStop, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
