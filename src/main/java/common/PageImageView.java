package common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.TagListener;

/**
 * The image of one flyer page: fitted to the view, zoomed by pinch, double tap or zoomIn/zoomOut
 * and moved by dragging. A tap is reported in the image's own pixels, with the tolerance of a
 * product marker; a long press places a new marker there.
 */
public class PageImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;
    private static final float ZOOM_STEP = 2f;
    private static final float MARKER_SIZE_DP = 32f;

    private final Matrix imageMatrix = new Matrix();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private TagListener tagListener;
    private ValueAnimator animator;
    /** Zoom over the fitted image, and the move of the zoomed image, in view pixels. */
    private float zoom = 1f;
    private float translateX;
    private float translateY;

    public PageImageView(Context context) {
        this(context, null);
    }

    public PageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tagListener != null && getDrawable() != null) {
                    float tolerance = markerSize() / 2 / totalScale();
                    tagListener.onTap(toImage(e.getX(), e.getY()), tolerance, tolerance);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                cancelAnimation();
                if (zoom > 1f) {
                    animateZoom(1f, getWidth() / 2f, getHeight() / 2f);
                    if (tagListener != null) {
                        tagListener.onReset();
                    }
                } else {
                    animateZoom(ZOOM_STEP, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (tagListener != null && getDrawable() != null) {
                    float size = markerSize();
                    tagListener.onMarkerSize(new PointF(size, size));
                    tagListener.onMarkerPlaced(new PointF(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translateX -= distanceX;
                translateY -= distanceY;
                updateBounds();
                updateMatrix();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAt(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setTagListener(TagListener listener) {
        this.tagListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
        updateMatrix();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void resetZoom() {
        zoom = 1f;
    }

    public void resetTranslation() {
        translateX = 0f;
        translateY = 0f;
    }

    /** Fits the image to the view: no zoom, no move. */
    public void fitToScreen() {
        cancelAnimation();
        resetZoom();
        resetTranslation();
        updateMatrix();
    }

    /** Puts the middle of the image in the middle of the view, at the current zoom. */
    public void centerImage() {
        resetTranslation();
        updateMatrix();
    }

    /** Keeps the zoomed image over the view: it is moved back where it leaves a gap at an edge. */
    public void updateBounds() {
        RectF fitted = fittedRect();
        if (fitted == null) {
            return;
        }
        float maxX = Math.max(0f, (fitted.width() * zoom - getWidth()) / 2);
        float maxY = Math.max(0f, (fitted.height() * zoom - getHeight()) / 2);
        translateX = Math.max(-maxX, Math.min(maxX, translateX));
        translateY = Math.max(-maxY, Math.min(maxY, translateY));
    }

    public void zoomIn() {
        animateZoom(Math.min(MAX_ZOOM, zoom * ZOOM_STEP), getWidth() / 2f, getHeight() / 2f);
    }

    public void zoomOut() {
        animateZoom(Math.max(1f, zoom / ZOOM_STEP), getWidth() / 2f, getHeight() / 2f);
    }

    /** The point of the image (in its own pixels) shown in the middle of the view. */
    public PointF centerPoint() {
        return toImage(getWidth() / 2f, getHeight() / 2f);
    }

    /** Shows the image fitted to the view, then zoomed and moved. */
    public void updateMatrix() {
        Drawable drawable = getDrawable();
        RectF fitted = fittedRect();
        imageMatrix.reset();
        if (drawable != null && fitted != null) {
            float scale = fitted.width() / drawable.getIntrinsicWidth() * zoom;
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2 + translateX,
                    (getHeight() - drawable.getIntrinsicHeight() * scale) / 2 + translateY);
        }
        setImageMatrix(imageMatrix);
    }

    private void animateZoom(float target, float focusX, float focusY) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(zoom, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> zoomAt((Float) animation.getAnimatedValue(), focusX, focusY));
        animator.start();
    }

    /** Zooms to the given level, keeping the point under the focus where it is. */
    private void zoomAt(float target, float focusX, float focusY) {
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, target));
        float factor = newZoom / zoom;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        translateX = (translateX + centerX - focusX) * factor + focusX - centerX;
        translateY = (translateY + centerY - focusY) * factor + focusY - centerY;
        zoom = newZoom;
        updateBounds();
        updateMatrix();
    }

    /** The image fitted into the view (its whole size shown, its sides kept), or null without one. */
    private RectF fittedRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        return new RectF(0, 0, drawable.getIntrinsicWidth() * scale, drawable.getIntrinsicHeight() * scale);
    }

    private float totalScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    private float markerSize() {
        return MARKER_SIZE_DP * getResources().getDisplayMetrics().density;
    }

    private PointF toImage(float x, float y) {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }
}
