package common;

import android.graphics.Rect;

/**
 * Where a layer is drawn: the size of the editor's view and the canvas rect in it
 * (LayerListSettings.updateBounds sets both for every layer).
 */
public class LayerBounds {
    private int width;
    private int height;
    private final Rect canvasRect = new Rect();

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCanvasRect(Rect canvasRect) {
        this.canvasRect.set(canvasRect);
    }
}
