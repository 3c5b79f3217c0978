/*
 * Draws a circular color-picker loupe and moves it with touch, keeping it inside the viewport.
 * Position, picked color and magnified bitmap live in the shared ColorPipetteState: onUpdate and
 * onTouchEvent clamp the position to the bounds from updateBounds, and onDraw lays out the loupe
 * around that position. A down event records the drag start in lastX/lastY, which later move and
 * up events build on.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public final class ColorPipetteOverlay extends AbstractOverlay {

    public static final Companion COMPANION = new Companion(null);

    /**
     * Half the loupe's side in density units; at density 2 this gives a 180-pixel square and a
     * 90-pixel inner circle radius.
     */
    public static final int HALF_SIZE_FACTOR = 45;
    /**
     * Outer ring radius; the 8-unit margin over HALF_SIZE_FACTOR is the visible colored band.
     */
    public static final int RADIUS_FACTOR = 53;

    private final Paint bitmapPaint;
    private final Paint maskPaint;
    private final Paint centerPaint;
    private final Paint ringFillPaint;
    private final Paint ringStrokePaint;
    private final Paint crosshairPaint;

    private final PipetteBounds bounds;

    private final ColorPipetteState colorPipetteState;
    /**
     * Previous light/dark verdict, kept so isLightColor can apply hysteresis.
     */
    private boolean isLight;
    private long lastTouchTime;
    private float lastX;
    private float lastY;

    public ColorPipetteOverlay(StateHandler stateHandler) {
        super(stateHandler);
        this.colorPipetteState = (ColorPipetteState) stateHandler.ICustomTabsCallback(ColorPipetteState.class);
        this.bounds = PipetteBounds.create();
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);

        // SRC_IN keeps the bitmap only where the layer already holds the white disc, turning the
        // square bitmap into a circle.
        this.maskPaint = new Paint();
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setFilterBitmap(false);

        this.centerPaint = new Paint();
        this.centerPaint.setAntiAlias(true);
        this.centerPaint.setFilterBitmap(true);

        this.ringFillPaint = new Paint();
        this.ringFillPaint.setStyle(Paint.Style.FILL);
        // Use white color with 40% alpha
        this.ringFillPaint.setColor(0x66FFFFFF);
        this.ringFillPaint.setAntiAlias(true);
        this.ringFillPaint.setFilterBitmap(true);

        this.crosshairPaint = new Paint();
        this.crosshairPaint.setStyle(Paint.Style.STROKE);
        this.crosshairPaint.setStrokeWidth(2f * screenDensity);
        this.crosshairPaint.setAntiAlias(true);
        this.crosshairPaint.setFilterBitmap(true);

        this.ringStrokePaint = new Paint();
        this.ringStrokePaint.setStyle(Paint.Style.STROKE);
        this.ringStrokePaint.setStrokeWidth(1f * screenDensity);
        this.ringStrokePaint.setAntiAlias(true);
        this.ringStrokePaint.setFilterBitmap(true);
    }

    /**
     * Clamps the single shared bounds object to the viewport and pulls right and bottom in by one,
     * so if clamping yields a right edge of 1080, positions may reach only 1079; callers get the
     * same instance on every call.
     */
    private PipetteBounds updateBounds() {
        PipetteBounds pipetteBounds = bounds;
        getBoundsHelper().clampToViewport(viewport, pipetteBounds);
        pipetteBounds.setBottom(pipetteBounds.getBottom() - 1f);
        pipetteBounds.setRight(pipetteBounds.getRight() - 1f);
        pipetteBounds.normalize();
        return pipetteBounds;
    }

    /**
     * Rec. 709 luma of the picked color, rounded on the 0–255 scale and then divided, e.g. white
     * gives 1.0 and gray 128 about 0.50; values between 0.3 and 0.7 keep the previous verdict.
     */
    private boolean isLightColor() {
        int pixel = colorPipetteState.ICustomTabsService();
        float l = (float) Math.rint(
                Color.red(pixel) * 0.2126f +
                        Color.green(pixel) * 0.7152f +
                        Color.blue(pixel) * 0.0722f)
                / 255.0f;

        // Hysteresis, so the contrast colors do not flicker around the threshold
        if (!isLight && l > 0.7) {
            isLight = true;
        } else if (isLight && l < 0.3) {
            isLight = false;
        }
        return isLight;
    }

    private Paint getCrosshairPaint() {
        Paint paint = crosshairPaint;
        // Dark crosshair on light colors and light crosshair on dark ones, both at alpha 0x66
        // (about 40%).
        paint.setColor(isLightColor() ? 0x66000000 : 0x66FFFFFF);
        return paint;
    }

    private Paint getRingStrokePaint() {
        Paint paint = ringStrokePaint;
        paint.setColor(isLightColor() ? 0x29000000 : 0x29FFFFFF);
        return paint;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        PipetteBounds bounds = updateBounds();

        // Only when newSession() is true is the stored position pulled back inside the bounds,
        // each axis clamped separately.
        if (colorPipetteState.newSession()) {
            colorPipetteState.extraCallbackWithResult(
                    MathUtils.clamp(colorPipetteState.getInterfaceDescriptor(), bounds.getLeft(), bounds.getRight()),
                    MathUtils.clamp(colorPipetteState.extraCommand(), bounds.getTop(), bounds.getBottom()));
        }
    }

    /**
     * A fresh, unclamped square centered on the pipette position; onDraw recycles it when done.
     */
    private PipetteBounds createBounds() {
        final float SIZE = HALF_SIZE_FACTOR * screenDensity;
        PipetteBounds bounds = PipetteBounds.of(-SIZE, -SIZE, SIZE, SIZE);
        bounds.centerOn(colorPipetteState.getInterfaceDescriptor(), colorPipetteState.extraCommand());
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!colorPipetteState.onPostMessage()) {
            return;
        }
        final float radius = RADIUS_FACTOR;
        final float innerRadius = HALF_SIZE_FACTOR;
        final float crosshairSpace = 3;

        PipetteBounds bounds = createBounds();

        float cx = bounds.centerX();
        float cy = bounds.centerY();

        {
            // outer ring in the picked color
            ringFillPaint.setColor(colorPipetteState.mayLaunchUrl());
            // Replaces the constructor's translucent white with the picked color on every frame,
            // and is drawn first so the loupe covers its middle.
            canvas.drawCircle(cx, cy, radius * screenDensity, ringFillPaint);

            // The layer keeps the white disc and the SRC_IN bitmap from blending with the ring
            // already on the canvas until restore composites them.
            canvas.saveLayer(bounds, bitmapPaint, Canvas.ALL_SAVE_FLAG);

            {   // inner circle, masks the magnified bitmap
                centerPaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, innerRadius * screenDensity, centerPaint);

                // Stretched into the square; when null, the loupe shows only the white disc.
                Bitmap outputBitmap = colorPipetteState.newSessionWithExtras();
                if (outputBitmap != null) {
                    canvas.drawBitmap(outputBitmap, null, bounds, maskPaint);
                }
                colorPipetteState.receiveFile();
            }
            canvas.restore();

            // circle outline
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), innerRadius * screenDensity, getRingStrokePaint());
            // Each call recomputes the contrast color, but hysteresis makes both calls agree for
            // the same picked color.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius * screenDensity, getRingStrokePaint());
        }

        // cross lines
        float crosshairGap = 2 * screenDensity;
        // Each arm spans 2 to 5 density units from the center, leaving the picked point clear; at
        // density 2 that is 4 to 10 px.
        float crosshairLength = (2 + crosshairSpace) * screenDensity;
        canvas.drawLine(bounds.centerX(), bounds.centerY() - crosshairGap,
                bounds.centerX(), bounds.centerY() - crosshairLength, getCrosshairPaint());
        canvas.drawLine(bounds.centerX(), bounds.centerY() + crosshairGap,
                bounds.centerX(), bounds.centerY() + crosshairLength, getCrosshairPaint());

        canvas.drawLine(bounds.centerX() - crosshairGap, bounds.centerY(),
                bounds.centerX() - crosshairLength, bounds.centerY(), getCrosshairPaint());
        canvas.drawLine(bounds.centerX() + crosshairGap, bounds.centerY(),
                bounds.centerX() + crosshairLength, bounds.centerY(), getCrosshairPaint());

        bounds.recycle();
    }

    @Override
    public boolean shouldInterceptTouch() {
        return false;
    }

    @Override
    public boolean onTouchStart(TouchEvent touchEvent) {
        return false;
    }

    @Override
    public void onBoundsChanged(Rect bounds) {
        // When newSession() is false, the pipette is reset to the exact center of the new view
        // bounds instead of being clamped.
        if (!colorPipetteState.newSession()) {
            colorPipetteState.extraCallbackWithResult(bounds.exactCenterX(), bounds.exactCenterY());
        }
    }

    @Override
    public void onTouchEvent(TouchEvent event) {
        super.onTouchEvent(event);
        TouchEvent touchEvent = event.getMotionEvent();

        TouchEvent.Pointer pointer = touchEvent.getPointer();
        PipetteBounds pipetteBounds = updateBounds();

        float screenTouchX;
        float screenTouchY;
        // A tap is an up within 150 ms of the last down whose pointer offset from the origin stays
        // under 20 density units; the pipette then jumps to the screen point minus that offset,
        // clamped to the bounds, with no damping.
        if (event.isUp() && 150 > System.currentTimeMillis() - lastTouchTime &&
                (20 * screenDensity) > DistanceUtils.distance(0, 0, pointer.x, pointer.y)) {

            float[] coords = touchEvent.getCoordinates(0);
            screenTouchX = coords[0];
            screenTouchY = coords[1];
            colorPipetteState.extraCallbackWithResult(
                    MathUtils.clamp(screenTouchX - pointer.x, pipetteBounds.getLeft(), pipetteBounds.getRight()),
                    MathUtils.clamp(screenTouchY - pointer.y, pipetteBounds.getTop(), pipetteBounds.getBottom()));
        } else if (event.isDown()) {
            // A down only records the start time and current position; the pipette does not move.
            lastTouchTime = System.currentTimeMillis();
            lastX = colorPipetteState.getInterfaceDescriptor();
            lastY = colorPipetteState.extraCommand();
        } else {
            // Moves, and ups that are not taps, target the drag start plus the offset, then
            // average that target with the current position, e.g. current 100 and target 200 give
            // 150, then 175 on the next event.
            screenTouchX = lastX + pointer.x;
            screenTouchY = lastY + pointer.y;
            // Overshoot past an edge is added to lastX/lastY so turning back takes effect at once,
            // e.g. left 0, lastX 10, offset -30: target -20 becomes 0 and lastX becomes 30, so an
            // offset of -25 then gives 5.
            if (pipetteBounds.getLeft() > screenTouchX) {
                lastX += pipetteBounds.getLeft() - screenTouchX;
                screenTouchX = pipetteBounds.getLeft();
            }
            if (pipetteBounds.getRight() < screenTouchX) {
                lastX += pipetteBounds.getRight() - screenTouchX;
                screenTouchX = pipetteBounds.getRight();
            }
            if (pipetteBounds.getTop() > screenTouchY) {
                lastY += pipetteBounds.getTop() - screenTouchY;
                screenTouchY = pipetteBounds.getTop();
            }
            if (pipetteBounds.getBottom() < screenTouchY) {
                lastY += pipetteBounds.getBottom() - screenTouchY;
                screenTouchY = pipetteBounds.getBottom();
            }

            // Damp the movement
            colorPipetteState.extraCallbackWithResult(
                    0.5f * screenTouchX + 0.5f * colorPipetteState.getInterfaceDescriptor(),
                    0.5f * screenTouchY + 0.5f * colorPipetteState.extraCommand());
        }

        colorPipetteState.requestPostMessageChannelWithExtras();

        // Pointer and event are recycled here and must not be used afterwards.
        pointer.recycle();
        touchEvent.recycle();
        invalidateOverlay();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

}
