package ly.img.android.pesdk.backend.model.state;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import ly.img.android.pesdk.ui.model.state.UiStateMenu;

import o.AssetRegistry;
import o.PointerTracker;
import o.ToolType;
import shared.ToolSettings;
import common.Layer;
import common.LayerBounds;
import common.LayerRegion;

/**
 * This class is the parent of all layer based Editor State settings.
 * Shown and hidden layers are reported to the LayerListSettings.
 */

public abstract class AbsLayerSettings extends ImglySettings {
    // No-op layer, returned while no real layer is available.
    protected static final Layer EMPTY_LAYER = new Layer() {
        @Override
        public void setSize(int layerWidth, int layerHeight) {

        }

        @Override
        public void setImageRect(@NonNull Rect visibleRect) {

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
        public void onRegionChanged(@NonNull LayerRegion region) {

        }

        @Override
        public boolean acceptsRegion(@NonNull LayerRegion region) {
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
        public void draw(@NonNull Canvas canvas) {

        }

        @Override
        public boolean hitTest(@NonNull PointerTracker event) {
            return false;
        }

        @Override
        public void onMotionEvent(@NonNull PointerTracker event) {

        }
    };
    /**
     * Looked up lazily by getLayerListSettings and cached after that.
     */
    private LayerListSettings layerList = null;
    protected volatile Layer layer = null;
    /**
     * Fair lock that guards creation of the layer in getLayer.
     */
    public Lock layerLock = new ReentrantLock(true);

    /**
     * Changed only through changeVisibility, which does nothing when the value is already the
     * requested one.
     */
    public boolean visible = false;

    public AbsLayerSettings() {
    }

    public AbsLayerSettings(Parcel parcel) {
        super(parcel);
    }

    /**
     * A layer that the history leaves out (ignored) or may not set back now (locked) keeps no
     * saved state in a layer list's history.
     */
    protected boolean revertIgnored = false;
    protected boolean revertLocked = false;

    public boolean isRevertIgnored() {
        return revertIgnored;
    }

    public boolean isRevertLocked() {
        return revertLocked;
    }

    public AbsLayerSettings(Class<? extends Enum> enumClass) {
    }

    @NonNull
    protected abstract Layer createLayer() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    @Nullable
    public abstract String getLayerToolId();

    public float getLayerScale() {
        return 1f;
    }

    /**
     * If true this settings model will be drawn in UI Thread
     */
    public boolean isDrawnInUiThread() {
        return false;
    }

    /**
     * If true this settings object can not hold more then one instance.
     */
    public abstract boolean isSingleInstance();

    /**
     * Caches the first lookup, so later calls reuse the same object.
     */
    public LayerListSettings getLayerListSettings() {
        if (layerList == null) {
            layerList = getSettingsModel(LayerListSettings.class);
        }
        return layerList;
    }

    /**
     * A StateHandler registry is bound as the handler. Any other non-null registry is bound as
     * plain state.
     */
    public void attach(@NonNull AssetRegistry registry) {
        if (registry instanceof StateHandler) {
            super.bindStateHandler((StateHandler) registry);
        } else if (registry != null) {
            super.bindOwner(registry);
        }
    }

    /**
     * The next getLayer call creates a new layer.
     */
    public void releaseLayer() {
        layer = null;
    }

    /**
     * Does nothing while no handler is bound, so no layer is created too early.
     */
    public void resetLayer() {
        if (hasHandler()) {
            getLayer().reset();
        }
    }

    public void updateLayer() {
        if (hasHandler()) {
            getLayer().update();
        }
    }

    /**
     * Returns the layer of this settings model, creating it on first use.
     * Falls back to a no-op layer while no layer can be created.
     *
     * @return the layer for this settings model
     */
    @NonNull
    public final Layer getLayer() {
        // Double-checked creation: an unlocked fast read, then a recheck under layerLock so only
        // one thread calls createLayer.
        Layer l = layer;

        if (l == null && hasHandler()) {
            EditorShowState editorShowState = getStateModel(EditorShowState.class);

            // Both rects are read before locking, so the lock is not held while querying
            // EditorShowState.
            Rect absArea = editorShowState.getImageRect();
            Rect relArea = editorShowState.getStageRect();

            layerLock.lock();
            // Another thread may have created the layer while this one waited for the lock.
            if (layer == null) {
                try {
                    l = createLayer();
                    // Runs before the layer is published. Size and image rect are applied only when
                    // the image area is wider than 1 pixel, and only to a newly created layer.
                    if (absArea.width() > 1) {
                        l.setSize(relArea.width(), relArea.height());
                        l.setImageRect(absArea);
                    }
                    layer = l;
                } catch (StateObservable.StateUnbindedException ignore) {
                    return EMPTY_LAYER;
                } catch (Exception ignore) {
                    return EMPTY_LAYER;
                } finally {
                    layerLock.unlock();
                }

                return l;
            }
            // This unlock runs only when the layer already existed. The creation path unlocks in
            // finally.
            layerLock.unlock();
            return layer;
        }

        // Without a handler, callers get the no-op layer rather than null.
        if (l == null) {
            l = EMPTY_LAYER;
        }

        return l;
    }

    /** The canvas view's name for getLayer. */
    @NonNull
    public final Layer onMessageChannelReady() {
        return getLayer();
    }

    @Nullable
    public Integer getEditMode() {
        return null;
    }

    /**
     * When showing, the edit mode is set first, then the layer list is updated, then onShown runs.
     * When hiding, onRefresh runs after the list update.
     */
    protected void changeVisibility(boolean visibility, boolean updateLayerList) {
        if (visible != visibility) {
            visible = visibility;

            if (visibility) {
                Integer editMode = getEditMode();

                if (editMode != null) {
                    EditorShowState editorShowState = getStateModel(EditorShowState.class);
                    editorShowState.setEditMode(editMode);
                }


                // Passing false changes visibility without touching the layer list.
                if (updateLayerList) {
                    getLayerListSettings().showLayer(this);
                }
                getLayer().onShown();
            } else {

                if (updateLayerList) {
                    getLayerListSettings().hideLayer(this);
                }
                getLayer().onRefresh();
            }
        }
    }

    /** Whether the layer is being edited (its panel open): set by the panels, read by the layer's drawing. */
    protected boolean inEditMode = false;

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
    }

    public void setVisible(boolean visibility) {
        changeVisibility(visibility, true);
    }

    /**
     * Compares identity with the list's selected layer.
     */
    public final boolean isSelected() {
        return getLayerListSettings().getSelectedLayer() == this;
    }

    public void addToLayerList() {
        LayerListSettings layerListSettings = getSettingsModel(LayerListSettings.class);
        layerListSettings.addLayer(this);
    }


    // Where the layer is drawn; LayerListSettings.updateBounds sets it
    private final LayerBounds bounds = new LayerBounds();

    public LayerBounds getBounds() {
        return bounds;
    }

    /** The show state's selection for this layer while it is selected; null for none. */
    @Nullable
    public Integer getSelectionId() {
        return null;
    }

    /**
     * Called by the layer list when it selects or deselects this layer; with updateLayerList the
     * list is told too. A selected layer hands its selection id to the show state.
     */
    public void setSelected(boolean selected, boolean updateLayerList) {
        if (updateLayerList) {
            if (selected) {
                getLayerListSettings().setSelectedLayer(this);
            } else {
                getLayerListSettings().clearLayer(this);
            }
        }
        if (selected && hasHandler()) {
            Integer selectionId = getSelectionId();
            getStateModel(EditorShowState.class).setSelection(selectionId != null ? selectionId : EditorShowState.NO_SELECTION);
        }
    }

    /** Called by the layer list once this layer is in it and attached: the layer takes the settings. */
    public void notifyChanged() {
        updateLayer();
    }

    /** Called by the layer list when this layer leaves it: the layer is dropped and the owner too. */
    public void detach() {
        releaseLayer();
        cancel();
    }

    /** Binds this layer to the editor's state handler. */
    public void attachState(@NonNull StateHandler stateHandler) {
        attach(stateHandler);
    }

    /** Whether the tool that the menu shows is the given one. */
    protected boolean isTool(ToolType toolType) {
        ToolSettings tool = getStateModel(UiStateMenu.class).getSettings();
        return tool != null && ToolType.fromId(tool.getId()) == toolType;
    }

    // The layer's tool: its id, icon and state, as the tool layers (TransformSettings) give them
    public String getToolId() {
        return getLayerToolId();
    }

    public Integer getIconResId() {
        return null;
    }

    public boolean isToolSelected() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Whether the layer's values are the defaults. */
    public boolean isDefault() {
        return true;
    }

    public float getDefaultScale() {
        return 1f;
    }

    /** Called when the layer's values are reset. */
    public void onReset() {
    }

    /** A transient layer is not written to a parcel with the layer list. */
    public boolean isTransient() {
        return false;
    }

    /** A layer that needs a reference is written to a parcel as an AbsStaticLayerReferance. */
    public boolean needsReference() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


}
