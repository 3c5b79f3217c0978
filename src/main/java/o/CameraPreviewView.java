package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The photo screen's frame over the camera preview: the preview is dimmed outside a window in the
 * middle, shaped as a payment card (85.6 x 54 mm) or, for a selfie, as an oval, and the window is
 * the part of the picture that is kept (getPreviewRect, in this view's pixels).
 */
public class CameraPreviewView extends View {
    private static final float CARD_RATIO = 85.6f / 54f;
    private static final float MARGIN = 0.08f;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect previewRect = new Rect();
    private final Path window = new Path();
    private boolean selfieType;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
    }

    /** Frames a face (an upright oval) instead of a card. */
    public void setupSelfieType() {
        selfieType = true;
        updateWindow(getWidth(), getHeight());
        invalidate();
    }

    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateWindow(w, h);
    }

    private void updateWindow(int w, int h) {
        int width = Math.round(w * (1 - 2 * MARGIN));
        int height = selfieType ? Math.round(width * 1.3f) : Math.round(width / CARD_RATIO);
        if (height > h) {
            height = h;
        }
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        previewRect.set(left, top, left + width, top + height);
        window.reset();
        RectF bounds = new RectF(previewRect);
        if (selfieType) {
            window.addOval(bounds, Path.Direction.CW);
        } else {
            float radius = width * 0.04f;
            window.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipOutPath(window);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        canvas.restore();
        canvas.drawPath(window, framePaint);
    }
}
