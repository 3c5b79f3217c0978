/*
 * Draws a crop frame over the image and turns touch gestures into changes of the crop held by
 * transformSettings. Each frame, onMessageChannelReady(Canvas) maps the crop to screen space
 * through imageMatrix and then paints, in order, the optional circular cutout, the dimmed
 * surround, corner brackets, a thirds grid and border lines. On touch start a single pointer near
 * a corner selects that corner for dragging, clamped against cropRect. Any other start pans and
 * pinch-scales the whole crop from the snapshot taken at touch start. Pooled EdgeRect and
 * TransformMatrix objects are obtained and recycled within each method.
 */
package editor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class CropOverlayLayer extends BaseCropLayer {

    //region static params
    public static float gridStrokeScale = 1f;
    /**
     * These are static and mutable, so a change affects every instance; each size here is
     * multiplied by mayLaunchUrl where it is used.
     */
    public static float cornerLength = 16;
    public static float handleRadius = 40;
    public static int frameColor = 0x66ffffff;
    public static float borderWidth = 2;
    public static int edgeColor = 0xffffffff;
    public static int dimColor = 0xaa000000;
    public static float edgeLength = 14;
    public static float edgeStrokeScale = 2;
    public static int gridColor = 0x99ffffff;
    public static float edgeSpan = 14;
    public static float snapDistance = 40;
    public static float cornerThickness = 16;
    //endregion

    private Rect cropRect;

    /**
     * Looked up once, after the super constructor has run, and shared by the drawing and touch
     * paths.
     */
    private final TransformSettings transformSettings = getStateHandler().ICustomTabsCallback(TransformSettings.class);

    //region touch management
    private TransformMatrix tempMatrix = TransformMatrix.create();
    /**
     * Read from the proxy at touch start and handed back on every corner-drag move.
     */
    private float anchorScale = 1f;
    private float pendingScale = 1f;
    private float[] dragOffset = {0, 0};
    /**
     * Screen position of the grabbed corner, or the crop centre when no corner was grabbed; each
     * move adds its offset to this fixed anchor.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Crop snapshot from touch start; a pan rebuilds the crop from it on each move, so offsets are
     * measured from the start of the gesture.
     */
    private EdgeRect dragStart = EdgeRect.create();
    /**
     * Null means the current gesture pans and scales instead of dragging a corner.
     */
    private Corner activeEdge = null;
    //endregion

    //region Drawing
    private boolean isFirstPass = true;
    /**
     * Reused working copy in applyDragMove, so a move allocates no new rectangle.
     */
    private EdgeRect scratchDimension = EdgeRect.create();
    private Path edgePath = new Path();
    /**
     * Shared by every draw helper; each helper sets colour, style and width before use, so
     * settings don't carry over between them.
     */
    private Paint strokePaint = new Paint();
    private Paint framePaint;
    private Paint clearPaint;
    //endregion

    public CropOverlayLayer(StateHandler stateHandler) {
        super(stateHandler);
        strokePaint.setAntiAlias(true);

        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setColor(frameColor);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(mayLaunchUrl);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR erases pixels, so a shape drawn with this paint cuts a transparent hole in what
        // was drawn before.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);
    }

    @MainThread
    @Override
    public void extraCallback() {
        super.extraCallback();
        applyCropRect(true, true);
        invalidateView();
    }

    @MainThread
    @Override
    public void t_() {
        super.t_();
        transformSettings.ICustomTabsService$Default();
        applyCropRect(false, true);
        invalidateView();
    }

    private void applyCropRect(boolean withUndo, boolean isFinal) {
        // Returns early until cropRect has been supplied and while either rectangle is empty, for
        // example before onNavigationEvent has reported a view size.
        if (cropRect == null || cropRect.width() <= 0 || cropRect.height() <= 0 ||
                visibleBounds.width() <= 0 || visibleBounds.height() <= 0) {
            return;
        }
        // Sets the pending scale and drag offset back to neutral before the crop is forwarded.
        pendingScale = 1;
        dragOffset[0] = 0;
        dragOffset[1] = 0;

        EdgeRect tmp = transformSettings.ICustomTabsService$Stub();

        applyCropRect(tmp, withUndo, isFinal);
        // The rectangle goes back to its pool only after the forward call has used it.
        tmp.recycle();
        transformSettings.ICustomTabsService$Default();
    }

    private void applyCropRect(EdgeRect tmp, boolean withUndo, boolean isFinal) {
        // Sends the crop, the proxy's asBinder() result and isFinal to the proxy; withUndo is not
        // used here.
        ICustomTabsService$Stub$Proxy().ICustomTabsCallback(tmp, ICustomTabsService$Stub$Proxy().asBinder(), isFinal);
    }

    @Override
    protected void updateImageMatrix(EditorShowState stateModel) {
        super.updateImageMatrix(stateModel);
    }

    @AnyThread
    protected void applyDimension(EdgeRect settings) {
        transformSettings.onNavigationEvent(settings);
    }

    @MainThread
    protected void finishCropPass() {
        // The first call sends isFinal false and every later call true; onTransact is passed in
        // the withUndo position.
        if (isFirstPass) {
            isFirstPass = false;
            applyCropRect(onTransact, false);
        } else {
            applyCropRect(onTransact, true);
        }
        invalidateView();
    }

    @MainThread
    protected void refreshCrop() {
        invalidateView();
    }

    @Override
    public void onMessageChannelReady(Canvas canvas) {
        // While onTransact is false nothing is drawn, and the touch handler ignores events as
        // well.
        if (!onTransact) {
            return;
        }

        if (ICustomTabsService$Stub$Proxy().getDefaultImpl()) {
            // cropRect is in image coordinates, so the frame is drawn through imageMatrix; save
            // and restore keep that matrix off the screen-space drawing below.
            canvas.save();
            canvas.concat(imageMatrix);
            canvas.drawRect(cropRect, framePaint);
            canvas.restore();
        }

        // Screen-space crop shared by every helper below and recycled at the end.
        EdgeRect tmp = createDimension(imageMatrix);

        // The cutout comes first, so the dim bands, brackets and lines that follow are painted
        // over it.
        if (transformSettings.getInterfaceDescriptor().setDefaultImpl()) {
            drawCircleOverlay(canvas, tmp);
        }

        drawDimOverlay(canvas, tmp);
        drawCorner(canvas, tmp, Corner.TOP_LEFT);
        drawCorner(canvas, tmp, Corner.TOP_RIGHT);
        drawCorner(canvas, tmp, Corner.BOTTOM_RIGHT);
        drawCorner(canvas, tmp, Corner.BOTTOM_LEFT);
        drawGrid(canvas, tmp);
        drawCornerHandles(canvas, tmp);

        tmp.recycle();
    }

    @AnyThread
    private EdgeRect createDimension(TransformMatrix matrix) {
        // With warmup() true, the rectangle is forced to the aspect value from
        // ICustomTabsService() and then scaled by it. A minimum size of handleRadius times
        // mayLaunchUrl is kept, for example 80 when that factor is 2.
        EdgeRect tmp = transformSettings.onNavigationEvent(EdgeRect.obtain(), matrix);

        if (transformSettings.warmup()) {
            tmp.setAspectRatio(transformSettings.ICustomTabsService());
            tmp.scale(transformSettings.ICustomTabsService());
        }
        tmp.setMinimumSize(handleRadius * mayLaunchUrl);
        return tmp;
    }

    private void drawCircleOverlay(Canvas canvas, RectF tmp) {
        // Radius is half the width minus the scaled border, floored: width 300, borderWidth 2 and
        // mayLaunchUrl 1.5 give floor((300 - 3) / 2) = 148.
        float headerRadius = (float) java.lang.Math.floor((tmp.width() - borderWidth * mayLaunchUrl) / 2);
        // Darkens the whole canvas, then the CLEAR circle erases it back to transparent, leaving a
        // round window on the crop centre.
        canvas.drawColor(Color.parseColor("#99000000"));
        canvas.drawCircle(tmp.centerX(), tmp.centerY(), headerRadius, clearPaint);
    }

    private void drawDimOverlay(Canvas canvas, RectF tmp) {
        strokePaint.setColor(dimColor);
        strokePaint.setStyle(Paint.Style.FILL);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Four bands: full-width strips above and below, and side strips limited to the crop
        // height, so the crop stays clear and no pixel is dimmed twice.
        canvas.drawRect(0, 0, width, tmp.top, strokePaint);
        canvas.drawRect(0, tmp.top, tmp.left, tmp.bottom, strokePaint);
        canvas.drawRect(tmp.right, tmp.top, width, tmp.bottom, strokePaint);
        canvas.drawRect(0, tmp.bottom, width, height, strokePaint);
    }

    private void drawCorner(Canvas canvas, EdgeRect tmp, @NonNull Corner edge) {
        strokePaint.setColor(edgeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(mayLaunchUrl * edgeStrokeScale);

        // Each bracket is built with its corner at the origin and its arms pointing into the
        // rectangle, then shifted onto the corner. For TOP_RIGHT with mayLaunchUrl 1 the path runs
        // from (0, 14) to (0, 0) to (-14, 0).
        edgePath.reset();

        switch (edge) {
            case TOP_LEFT:
                edgePath.moveTo(0, mayLaunchUrl * edgeLength);
                edgePath.lineTo(0, 0);
                edgePath.lineTo(mayLaunchUrl * edgeSpan, 0);
                break;
            case TOP_RIGHT:
                edgePath.moveTo(0, mayLaunchUrl * edgeLength);
                edgePath.lineTo(0, 0);
                edgePath.lineTo(-mayLaunchUrl * edgeSpan, 0);
                break;
            case BOTTOM_RIGHT:
                edgePath.moveTo(0, -mayLaunchUrl * edgeLength);
                edgePath.lineTo(0, 0);
                edgePath.lineTo(-mayLaunchUrl * edgeSpan, 0);
                break;
            case BOTTOM_LEFT:
                edgePath.moveTo(0, -mayLaunchUrl * edgeLength);
                edgePath.lineTo(0, 0);
                edgePath.lineTo(mayLaunchUrl * edgeSpan, 0);
                break;
            default:
                // Reached only for a Corner value outside these four.
                throw new RuntimeException("EDGE unknown");
        }

        float[] edgePoint = tmp.getCornerPoint(edge);
        edgePath.offset(edgePoint[0], edgePoint[1]);

        canvas.drawPath(edgePath, strokePaint);
    }

    private void drawGrid(Canvas canvas, RectF tmp) {
        strokePaint.setColor(gridColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(mayLaunchUrl * gridStrokeScale);
        // Two horizontal and two vertical lines at one and two thirds; a crop with top 0 and
        // height 300 gets horizontal lines at y 100 and 200.
        canvas.drawLines(new float[]{
                        tmp.left, tmp.top + tmp.height() * 1f / 3f, tmp.right, tmp.top + tmp.height() * 1f / 3f,
                        tmp.left, tmp.top + tmp.height() * 2f / 3f, tmp.right, tmp.top + tmp.height() * 2f / 3f,
                        tmp.left + tmp.width() * 1f / 3f, tmp.top, tmp.left + tmp.width() * 1f / 3f, tmp.bottom,
                        tmp.left + tmp.width() * 2f / 3f, tmp.top, tmp.left + tmp.width() * 2f / 3f, tmp.bottom
                },
                strokePaint);
    }

    private void drawCornerHandles(Canvas canvas, RectF tmp) {
        strokePaint.setColor(gridColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(mayLaunchUrl * borderWidth);
        // Each side is inset from its corners by cornerLength horizontally and cornerThickness
        // vertically, leaving gaps where the brackets sit. With left 0, right 200 and factor 1,
        // the top line runs from x 16 to 184.
        float cornerX = mayLaunchUrl * cornerLength;
        float cornerY = mayLaunchUrl * cornerThickness;
        float tlX = tmp.left + cornerX;
        float tlY = tmp.top + cornerY;
        float trX = tmp.right - cornerX;
        float brX = tmp.right - cornerX;
        float brY = tmp.bottom - cornerY;
        float blY = tmp.bottom - cornerY;
        canvas.drawLines(new float[]{
                        tlX, tmp.top, trX, tmp.top, //Top Line
                        tmp.left, tlY, tmp.left, blY, //Left Line
                        tmp.right, tlY, tmp.right, brY, // Right Line
                        tlX, tmp.bottom, brX, tmp.bottom, // Bottom Line
                },
                strokePaint);
    }

    @MainThread
    @Override
    public void ICustomTabsCallback(@NonNull TouchEvent motionEvent) {
        super.ICustomTabsCallback(motionEvent);

        // The history supplies the touch-start position and the corner-drag offset, while the pan
        // branch takes its offset from the event itself.
        TouchEvent History = motionEvent.getHistory();

        if (!onTransact) {
            return;
        }
        // Fetched on every event and recycled at the end, whatever branch runs.
        EdgeRect dimension = this.transformSettings.ICustomTabsService$Stub();
        if (motionEvent.isTouchEnd()) {
            EdgeRect tmp = this.transformSettings.ICustomTabsService$Stub();
            // Touch end forwards the crop with withUndo and isFinal both true.
            applyCropRect(tmp, true, true);
            tmp.recycle();
        } else if (motionEvent.isTouchStart()) {
            // The matrix is frozen for the whole gesture, so every move maps through the same
            // transform even if imageMatrix changes.
            tempMatrix.set(imageMatrix);
            EdgeRect tmp = createDimension(tempMatrix);

            // Only a single pointer can grab a corner; multi-touch always pans and scales.
            activeEdge = motionEvent.getPointerCount() == 1 ?
                    findNearestEdge(tmp, History.getPosition(0)) : null;

            if (activeEdge != null) {
                float[] point = tmp.getCornerPoint(activeEdge);
                anchorX = point[0];
                anchorY = point[1];
                anchorScale = ICustomTabsService$Stub$Proxy().ICustomTabsCallback$Stub();
                tempMatrix.set(imageMatrix);
                dragStart.copyFrom(dimension);
            } else {
                anchorX = dimension.centerX();
                anchorY = dimension.centerY();
                dragStart.copyFrom(dimension);
            }
            tmp.recycle();
        } else {
            EdgeRect tmp = createDimension(tempMatrix);

            if (activeEdge != null) {
                final TouchEvent.TransformDiff diff = History.obtainTransformDiff();
                // Target is the anchor plus the total offset since touch start, not an offset
                // added to the last move.
                float[] pts = {anchorX + diff.xDiff, anchorY + diff.yDiff};
                diff.recycle();

                // Clamping against cropRect happens only when warmup() is true; the result is
                // committed either way.
                boolean clamped = applyDragMove(tempMatrix, tmp, pts, this.transformSettings.warmup());
                commitTransform(tempMatrix, tmp);

                // Without warmup(), or when the corner was clamped, the corner is mapped back
                // through the inverse of the frozen matrix and then the IPostMessageService matrix
                // before being handed to the proxy.
                if (!this.transformSettings.warmup() || clamped) {
                    float[] edgePoint = tmp.getCornerPoint(activeEdge);

                    TransformMatrix matrixCopy = tempMatrix.obtainInverted();
                    matrixCopy.mapPoints(edgePoint);
                    matrixCopy.recycle();

                    matrixCopy = this.transformSettings.IPostMessageService();
                    matrixCopy.mapPoints(edgePoint);
                    matrixCopy.recycle();

                    ICustomTabsService$Stub$Proxy().extraCallback(anchorScale, edgePoint, pts);

                }
            } else {

                final TouchEvent.TransformDiff diff = motionEvent.obtainTransformDiff();

                dimension.copyFrom(dragStart);
                // Scales by the inverse of the pinch, so spreading fingers to scale 2 halves the
                // crop size.
                dimension.scale(1f / diff.scale);
                // The centre moves against the finger: anchor x 500 with xDiff 30 gives 470.
                dimension.setCenter(this.anchorX - diff.xDiff, this.anchorY - diff.yDiff);
                diff.recycle();
                applyDimension(dimension);
                EdgeRect tmp1 = transformSettings.ICustomTabsService$Stub();
                // A move forwards with isFinal false; only touch end sends a final crop.
                applyCropRect(tmp1, true, false);
                tmp1.recycle();
            }
            tmp.recycle();
        }

        dimension.recycle();
        invalidateView();
    }

    public Corner findNearestEdge(EdgeRect snapshot, float[] touchPoint) {
        // Only a corner nearer than snapDistance times mayLaunchUrl qualifies; the strict
        // comparison keeps the earlier corner in Corner.ALL on a tie, and null comes back when
        // none is near.
        float minDistance = snapDistance * mayLaunchUrl;
        Corner best = null;
        for (Corner edge : Corner.ALL) {
            float dist = distanceBetween(touchPoint, snapshot.getCornerPoint(edge));
            if (dist < minDistance) {
                minDistance = dist;
                best = edge;
            }
        }
        return best;
    }


    @MainThread
    private boolean applyDragMove(TransformMatrix matrix, EdgeRect snapshot, @androidx.annotation.Size(2) float[] target, boolean costrainInsideEdge) {
        // All work is done on the scratch copy; snapshot is changed only at the end, and only with
        // finite coordinates.
        scratchDimension.copyFrom(snapshot);
        boolean wasClamped = false;

        if (costrainInsideEdge) {
            TransformMatrix inverse = matrix.obtainInverted();

            float[] temp = new float[4];

            // For each side, the target is mapped to image space; if it lies outside, the active
            // corner slides along the line to its opposite corner onto that side and is mapped
            // back to screen.
            for (ClampEdge edge : ClampEdge.values()) {
                temp[0] = target[0];
                temp[1] = target[1];

                inverse.mapPoints(temp);

                if (edge.isOutside(temp, cropRect)) {
                    float[] inside = scratchDimension.getCornerPoint(activeEdge);
                    float[] opposite = scratchDimension.getCornerPoint(activeEdge.opposite());

                    temp[0] = inside[0];
                    temp[1] = inside[1];
                    temp[2] = opposite[0];
                    temp[3] = opposite[1];

                    inverse.mapPoints(temp);

                    edge.clamp(temp, cropRect);

                    if (isFinite(temp[0]) && isFinite(temp[1])) {
                        matrix.mapPoints(temp);
                        scratchDimension.setCornerPosition(activeEdge, temp[0], temp[1]);
                        wasClamped = true;
                    }
                }
            }
            // When no side needed clamping, the raw target is used.
            if (!wasClamped) {
                scratchDimension.setCornerPoint(activeEdge, target);
            }
            inverse.recycle();

        } else {
            // Without the constraint the corner follows the target, then both neighbours and the
            // active corner itself are each clamped along the line to their paired corner.
            scratchDimension.setCornerPoint(activeEdge, target);
            wasClamped |= clampCorner(matrix, activeEdge.horizontalNeighbor(), activeEdge.horizontalNeighbor().verticalNeighbor(), scratchDimension);
            wasClamped |= clampCorner(matrix, activeEdge.verticalNeighbor(), activeEdge.verticalNeighbor().horizontalNeighbor(), scratchDimension);
            wasClamped |= clampCorner(matrix, activeEdge, activeEdge.opposite(), scratchDimension);
        }

        float[] newTouchPoint = scratchDimension.getCornerPoint(activeEdge);

        if (isFinite(newTouchPoint[0]) && isFinite(newTouchPoint[1])) {
            snapshot.setCornerPoint(activeEdge, newTouchPoint);
        } else {
            // A non-finite result leaves snapshot as it was and reports no clamping.
            wasClamped = false;
        }

        return wasClamped;
    }

    @AnyThread
    protected void commitTransform(TransformMatrix matrix, EdgeRect dimension) {
        transformSettings.ICustomTabsCallback(matrix, dimension);
    }

    private float distanceBetween(@androidx.annotation.Size(2) float[] start, @androidx.annotation.Size(2) float[] end) {
        float dx = start[0] - end[0];
        float dy = start[1] - end[1];
        return (float) java.lang.Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Corners are re-read for each side, so a clamp on one side feeds the next side's check. A
     * side is skipped when clamping gives a non-finite coordinate.
     */
    public boolean clampCorner(TransformMatrix matrix, Corner start, Corner end, EdgeRect dimension) {
        boolean wasClamped = false;
        TransformMatrix inverse = matrix.obtainInverted();

        float[] temp = new float[4];

        for (ClampEdge edge : ClampEdge.values()) {
            float[] startPoint = dimension.getCornerPoint(start);
            float[] endPoint = dimension.getCornerPoint(end);
            temp[0] = startPoint[0];
            temp[1] = startPoint[1];
            temp[2] = endPoint[0];
            temp[3] = endPoint[1];

            inverse.mapPoints(temp);

            if (edge.isOutside(temp, cropRect)) {
                edge.clamp(temp, cropRect);

                if (isFinite(temp[0]) && isFinite(temp[1])) {
                    matrix.mapPoints(temp);
                    dimension.setCornerPosition(start, temp[0], temp[1]);
                    wasClamped = true;
                }
            }
        }
        inverse.recycle();
        return wasClamped;
    }


    public static boolean isFinite(float value) {
        // Fails for NaN, where value == value is false, and for either infinity.
        return value == value && Math.abs(value) <= Float.MAX_VALUE;
    }

    /**
     * Each side tests only the first point of the array and moves that point onto its line,
     * passing the whole array to GeometryUtils for the other coordinate.
     */
    enum ClampEdge {
        TOP {
            @Override
            boolean isOutside(float[] point, Rect bounds) {
                return point[1] < bounds.top;
            }


            @Override
            void clamp(float[] point, Rect bounds) {
                // x is computed while point[1] still holds the unclamped y; swapping these lines
                // would feed the new value in.
                point[0] = GeometryUtils.lineXAtY(point, bounds.top);
                point[1] = bounds.top;
            }
        },
        BOTTOM {
            @Override
            boolean isOutside(float[] point, Rect bounds) {
                return point[1] > bounds.bottom;
            }

            @Override
            void clamp(float[] point, Rect bounds) {
                point[0] = GeometryUtils.lineXAtY(point, bounds.bottom);
                point[1] = bounds.bottom;
            }
        },
        LEFT {
            @Override
            boolean isOutside(float[] point, Rect bounds) {
                return point[0] < bounds.left;
            }

            @Override
            void clamp(float[] point, Rect bounds) {
                point[1] = GeometryUtils.lineYAtX(point, bounds.left);
                point[0] = bounds.left;
            }
        },
        RIGHT {
            @Override
            boolean isOutside(float[] point, Rect bounds) {
                return point[0] > bounds.right;
            }

            @Override
            void clamp(float[] point, Rect bounds) {
                point[1] = GeometryUtils.lineYAtX(point, bounds.right);
                point[0] = bounds.right;
            }
        };

        abstract boolean isOutside(float[] point, Rect bounds);

        abstract void clamp(float[] point, Rect bounds);
    }

    @Override
    public void onMessageChannelReady(@NonNull Rect rect) {
        // Keeps the given reference; drawing and clamping read this rectangle afterwards.
        this.cropRect = rect;
    }

    @Override
    public boolean equals(Object object) {
        // Any two instances of exactly this class compare equal.
        if (object == null || this.getClass() != object.getClass()) return false;
        return true;
    }

    @Override
    public boolean ICustomTabsCallback() {
        return false;
    }

    @Override
    public boolean extraCallback(@NonNull TouchEvent motionEvent) {
        return false;
    }
}
