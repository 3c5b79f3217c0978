/*
 * Base for crop layers that keeps a screen transform in imageMatrix and the view size in
 * visibleBounds for subclasses to read. Both lifecycle overrides and updateImageMatrix end in a
 * redraw request. The touch handler is an empty hook for subclasses.
 */
package editor;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.layer.base.LayerBase;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class BaseCropLayer extends LayerBase {
    protected TransformMatrix imageMatrix = TransformMatrix.create();
    protected android.graphics.Rect visibleBounds = new android.graphics.Rect();

    public BaseCropLayer(StateHandler stateHandler) {
        super(stateHandler);
        ICustomTabsCallback$Default(true);
    }

    @Override
    public void extraCallback() {
        super.extraCallback();
        invalidateView();
    }

    @Override
    public void t_() {
        super.t_();
        invalidateView();
    }

    protected void updateImageMatrix(EditorShowState editorShowState) {
        TransformMatrix matrix = editorShowState.validateRelationship();
        this.imageMatrix.set(matrix);
        // The values are copied into imageMatrix by set before the source is recycled, so this
        // order must be kept.
        matrix.recycle();
        ITrustedWebActivityCallback();
    }

    @Override
    public void onNavigationEvent(int width, int height) {
        super.onNavigationEvent(width, height);

        // The rectangle is anchored at the origin and is width by height; a zero size leaves it
        // empty.
        this.visibleBounds.set(0, 0, width, height);
    }

    @AnyThread
    public void invalidateView() {
        ITrustedWebActivityCallback();
    }

    @MainThread
    @Override
    public void ICustomTabsCallback(@NonNull TouchEvent motionEvent) {
    }
}
