package common;

import android.graphics.Canvas;
import android.graphics.Rect;

import o.PointerTracker;

/**
 * A layer of the editor's preview, made by a layer settings model (AbsLayerSettings.createLayer):
 * it is sized to the stage, told the image's rect, and reset, updated, shown and refreshed as its
 * settings change.
 */
public interface Layer {

    void setSize(int layerWidth, int layerHeight);

    void setImageRect(Rect visibleRect);

    boolean isActive();

    boolean reset();

    boolean update();

    void onShown();

    void onRegionChanged(LayerRegion region);

    boolean acceptsRegion(LayerRegion region);

    void onRefresh();

    /** Binds the layer to the canvas if it isn't yet; whether it is bound now. */
    boolean ensureAttached();

    /** Unbinds the layer from the canvas. */
    void detach();

    /** Whether the touch hits the layer (the canvas view selects the topmost layer hit). */
    boolean hitTest(PointerTracker event);

    /** A touch on the selected layer. */
    void onMotionEvent(PointerTracker event);

    /** Draws the layer's part on the UI thread (a layer whose settings are drawn there). */
    void draw(Canvas canvas);
}
