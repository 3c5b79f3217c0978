// Stands in for the brush's layer of the editor's preview (o/BrushDrawLayer.java draws the painting through
// the OpenGL renderer, which is not rebuilt): it is made for the brush settings and draws nothing.
package common;

import android.graphics.Canvas;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.PointerTracker;

public class BrushLayer implements Layer {
    public BrushLayer(StateHandler stateHandler, BrushSettings brushSettings) {
    }

    @Override
    public void setSize(int layerWidth, int layerHeight) {
    }

    @Override
    public void setImageRect(Rect visibleRect) {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean reset() {
        return false;
    }

    @Override
    public boolean update() {
        return false;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onRegionChanged(LayerRegion region) {
    }

    @Override
    public boolean acceptsRegion(LayerRegion region) {
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public boolean ensureAttached() {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public boolean hitTest(PointerTracker event) {
        return false;
    }

    @Override
    public void onMotionEvent(PointerTracker event) {
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
