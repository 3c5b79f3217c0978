package ly.img.android.pesdk.backend.layer.base;

import android.content.res.Resources;
import android.graphics.Canvas;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.MainThread;

import kotlin.Lazy;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import common.CanvasLayer;
import common.ResourcesProvider;
import common.StateHolder;
import o.StateListener;
import o.getCenterY;

public abstract class LayerBase implements StateListener, CanvasLayer, StateHolder {

    /**
     * the platform density display factor, can be used to scale pixel-based values for different
     * display densities
     */
    public float density;
    public boolean updated;
    protected boolean attached;
    private boolean visible = false;
    private StateHandler stateHandler;
    private final Lazy showState;

    @Keep
    public LayerBase(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
        // The source keeps a reference to this layer and fetches EditorShowState from its state
        // handler, so the handler is assigned first.
        showState = getCenterY.extraCallback(new ShowStateSource(this));
        Resources resources = ResourcesProvider.getResources();
        // Pixel values drawn by subclasses can be multiplied by this density to stay the same
        // physical size across screens.
        this.density = resources.getDisplayMetrics().density;
    }

    @AnyThread
    @Override
    public StateHandler getStateHandler() {
        return stateHandler;
    }

    @Override
    public void setStateHandler(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(final boolean visible) {
        this.visible = visible;
        // While detached, only the flag is recorded; onAttachedToUI applies it to the show state
        // on the next attach.
        if (attached) {
            if (visible) {
                getShowState().addLayer(this);
            } else {
                getShowState().removeLayer(this);
            }
        }
    }

    /**
     * Sets {@link #updated} to true. If you override this method make sure you set
     * {@link #updated} to true.
     */
    @Override
    @CallSuper
    @MainThread
    public void markUpdated() {
        updated = true;
    }

    /**
     * Sets {@link #updated} to false. If you override this method make sure
     * {@link #updated} is set to false.
     */
    @Override
    @CallSuper
    @MainThread
    public void onRefresh() {
        updated = false;
    }

    /**
     * Requests a redraw of the show state. This doesn't change {@link #updated}.
     */
    @AnyThread
    public final void invalidate() {
        getShowState().requestRender();
    }

    /**
     * Called when the layer is attached; adds it to or removes it from the {@link EditorShowState}
     * depending on its visibility.
     **/
    @CallSuper
    @Keep
    public void onAttachedToUI(StateHandler stateHandler) {
        // Removing an invisible layer keeps the show state consistent if the layer was added
        // during an earlier attachment.
        if (visible) {
            getShowState().addLayer(this);
        } else {
            getShowState().removeLayer(this);
        }
    }

    /**
     * Called when the layer is detached; removes it from the {@link EditorShowState}.
     **/
    @CallSuper
    @Keep
    public void onDetachedFromUI(StateHandler stateHandler) {
        // Removal happens whatever the visibility, so a detached layer is never left in the show
        // state.
        getShowState().removeLayer(this);
    }

    /**
     * Attaches the layer once and registers it at the {@link StateHandler}.
     *
     * @return true if the layer was not attached before
     */
    @Override
    @CallSuper
    public boolean attach() {
        // Attaching twice has no effect; the layer joins the show state before it starts receiving
        // state events.
        if (!attached) {
            attached = true;
            onAttachedToUI(getStateHandler());
            getStateHandler().addListener(this);
            return true;
        }
        return false;
    }

    /**
     * Detaches the layer and unregisters it from the {@link StateHandler}.
     *
     * @return true if the layer was attached before
     */
    @Override
    @CallSuper
    public boolean detach() {
        // Teardown runs in reverse order of attach: events stop before the layer leaves the show
        // state.
        if (attached) {
            attached = false;
            getStateHandler().removeListener(this);
            onDetachedFromUI(getStateHandler());
            return true;
        }
        return false;
    }

    public final EditorShowState getShowState() {
        return (EditorShowState) showState.getValue();
    }

    @Override
    public void onSizeChanged(final int width, final int height) {
    }

    @Override
    public void draw(final Canvas canvas) {
    }
}
