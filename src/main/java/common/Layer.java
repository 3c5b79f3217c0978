package common;

import android.graphics.Rect;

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
}
