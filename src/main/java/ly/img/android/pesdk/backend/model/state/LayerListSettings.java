package ly.img.android.pesdk.backend.model.state;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;

import o.AssetRegistry;
import common.ContextHolder;
import common.LayerBounds;
import common.LayerList;
import common.ThemeAttrs;

/**
 * Holds the absLayerSettings of all layers in a {@link LayerList}. It is used to order the different layers.
 * Removed layers are detached.
 *
 * @see ly.img.android.pesdk.backend.model.state.manager.StateHandler
 * @see AbsLayerSettings
 */
public class LayerListSettings extends ImglySettings {


    /**
     * The list of absLayerSettings, use always Add and Remove method to manage this list
     */
    @Settings.RevertibleField(strategy = RevertStrategy.SETTINGS_LIST_REVERT)
    private LayerList layers = null;


    /**
     * Null until a colour is set or restored from the parcel; onAttached fills it from the theme
     * when it is still null. Holds red, green, blue and alpha in that order, each from 0 to 1.
     */
    private float[] backgroundColorRgba = null;
    /**
     * The {@link AbsUILayerState} of the {@link AbsLayerSettings}
     */
    private @Nullable
    AbsUILayerState uiLayerState;
    private @Nullable
    AbsLayerSettings selectedLayer;

    /**
     * Create new LayerListSettings
     */
    public LayerListSettings() {

    }

    /**
     * Restore LayerListSettings from a given parcel
     *
     * @param in The parcel to restore the values from
     */
    protected LayerListSettings(Parcel in) {
        // The read order (superclass state, layer list, colour array) must match the write order
        // in writeToParcel, or the values are read from the wrong positions.
        super(in);
        layers = new LayerList(this);
        // Entries written as AbsStaticLayerReferance come back as references and are replaced by
        // resolved layers in onAttached or resolveLayerAt.
        in.readList(layers, AbsLayerSettings.class.getClassLoader());
        backgroundColorRgba = in.createFloatArray();
    }

    /**
     * Set the background color.
     *
     * @param colour Set the new background color
     * @return this for chaining
     */
    public LayerListSettings setBackgroundColor(@ColorInt int colour) {
        // A fresh array on every call, so an array returned earlier by getBackgroundColor keeps
        // its old values. Example: 0x80FF0000 gives [1.0, 0.0, 0.0, 0.502].
        backgroundColorRgba = new float[4];
        backgroundColorRgba[0] = Color.red(colour) / 255f;
        backgroundColorRgba[1] = Color.green(colour) / 255f;
        backgroundColorRgba[2] = Color.blue(colour) / 255f;
        backgroundColorRgba[3] = Color.alpha(colour) / 255f;

        notifyStateChanged("LayerListSettings.BACKGROUND_COLOR");
        return this;
    }

    /**
     * Get the background color.
     *
     * @return The background color as red, green, blue and alpha values between 0 and 1
     * @see #setBackgroundColor(int)
     */
    public float[] getBackgroundColor() {
        return backgroundColorRgba;
    }


    /**
     * Guards changes to the layer list. Readers outside this class use lockRead and unlockRead.
     */
    private ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private Lock readLock = rwLock.readLock();
    private Lock writeLock = rwLock.writeLock();
    private volatile boolean ready = false;
    private volatile boolean dirty = false;
    private Bitmap bitmap = null;

    @Override
    public void onAttached() {
        super.onAttached();

        AssetRegistry assetRegistry = getAssetRegistry();

        // Set to an empty list only when nothing was restored from a parcel, so restored layers
        // are kept.
        if (layers == null) {
            layers = new LayerList(this);
        }
        StateHandler stateHandler = getStateHandler();
        if (stateHandler != null) {

            // The non-null entries are inserted at positions 0 to 3 in this order. Entries of last
            // are appended at the end unless the list already contains them.
            AbsLayerSettings[] def = new AbsLayerSettings[]{
                    stateHandler.getState("ly.img.android.pesdk.backend.model.state.ColorPipetteState", AbsLayerSettings.class),
                    stateHandler.getState("ly.img.android.pesdk.backend.model.state.FocusSettings", AbsLayerSettings.class),
                    stateHandler.getState("ly.img.android.pesdk.backend.model.state.OverlaySettings", AbsLayerSettings.class),
                    stateHandler.getState("ly.img.android.pesdk.backend.model.state.TransformSettings", AbsLayerSettings.class),
            };
            AbsLayerSettings[] last = new AbsLayerSettings[]{
                    stateHandler.getState("ly.img.android.pesdk.backend.model.state.FrameSettings", AbsLayerSettings.class),
                    stateHandler.getState("ly.img.android.pesdk.backend.model.state.BrushSettings", AbsLayerSettings.class),
            };

            // Marks which entries of last were found among the restored layers, so they are not
            // appended a second time.
            boolean[] itemPlaced = new boolean[last.length];
            int position = 0;
            for (int i = 0; i < def.length; i++) {
                AbsLayerSettings absLayerSettings = def[i];
                if (absLayerSettings != null) {
                    // Null states are skipped, so position counts only the layers actually
                    // inserted.
                    addLayer(position++, absLayerSettings);
                }
            }

            final List<AbsLayerSettings> layers = getLayers();
            // Starts after the inserted defaults; the restored layers have shifted to follow them.
            for (int i = position; i < layers.size(); i++) {
                AbsLayerSettings absLayerSettings = layers.get(i);
                if (absLayerSettings instanceof AbsStaticLayerReferance) {
                    final AbsStaticLayerReferance ref = (AbsStaticLayerReferance) absLayerSettings;
                    absLayerSettings = ref.resolve(stateHandler);
                    layers.set(i, absLayerSettings);
                }

                absLayerSettings.attach(assetRegistry);

                for (int n = 0; n < last.length; n++) {
                    AbsLayerSettings lLayer = last[n];
                    if (lLayer == absLayerSettings) {
                        itemPlaced[n] = true;
                        break;
                    }
                }

                for (int n = 0; n < def.length; n++) {
                    if (def[n] == absLayerSettings) {
                        // Remove double entries
                        layers.remove(i);
                        // Step back because the removal shifted the next element into index i;
                        // without this it would be skipped.
                        i--;
                        break;
                    }
                }
            }

            // Missing entries are appended in array order, so FrameSettings comes before
            // BrushSettings.
            for (int i = 0; i < last.length; i++) {
                if (itemPlaced[i]) {
                    continue;
                }

                AbsLayerSettings e = last[i];
                if (e != null) {
                    addLayer(e);
                }
            }

            // Only when no colour was restored. Uses the theme attribute, or black when the theme
            // does not define it.
            if (backgroundColorRgba == null) {
                int themeStyle = getSettingsModel(UiConfigTheme.class).getTheme();
                TypedArray a = ContextHolder.getContext().obtainStyledAttributes(themeStyle, new int[]{ThemeAttrs.colors.backgroundColor});
                @ColorInt int colour = a.getColor(0, Color.BLACK);
                // Recycled only after the colour has been read, because the TypedArray cannot be
                // used once recycled.
                a.recycle();
                setBackgroundColor(colour);
            }
            finishLoading();

            return;
        }

        // Without a state handler no default layers are added; the existing entries are only
        // resolved and attached.
        for (int i = 0; i < layers.size(); i++) {
            resolveLayerAt(i);
        }

    }

    /**
     * Acquires the read lock of the layer list.
     */
    public void lockRead() {
        readLock.lock();
    }

    /**
     * Releases the read lock of the layer list.
     */
    public void unlockRead() {
        readLock.unlock();
    }

    /**
     * Replaces a reference at index i with its resolved layer and attaches it while the write lock
     * is held. The change notice is sent only after the lock is released.
     */
    private void resolveLayerAt(int i) {
        AbsLayerSettings absLayerSettings;
        writeLock.lock();

        try {
            final AssetRegistry assetRegistry = getAssetRegistry();
            absLayerSettings = layers.getLayer(i);

            if (absLayerSettings instanceof AbsStaticLayerReferance) {
                final AbsStaticLayerReferance ref = (AbsStaticLayerReferance) absLayerSettings;
                absLayerSettings = ref.resolve(assetRegistry);
                layers.set(i, absLayerSettings);
            }
            absLayerSettings.attach(assetRegistry);

        } finally {
            writeLock.unlock();
        }
        absLayerSettings.notifyChanged();
    }


    /**
     * Use this method to add a {@link AbsLayerSettings} to the LayerList.
     *
     * @param position The level of where to add the layerSetting.
     * @param layer    {@link AbsLayerSettings} to add. Could be any type that extends
     *                 {@code AbsLayerSettings}.
     * @return {@code this} for chaining.
     */
    public LayerListSettings addLayer(int position, AbsLayerSettings layer) {
        writeLock.lock();
        // The list change and attach happen under the write lock. Listeners are notified after
        // unlock, ADD_LAYER before LAYER_LIST.
        layers.add(position, layer);
        layer.attach(getAssetRegistry());
        writeLock.unlock();
        layer.notifyChanged();

        notifyStateChanged("LayerListSettings.ADD_LAYER");
        notifyStateChanged("LayerListSettings.LAYER_LIST");
        return this;
    }

    /**
     * Use this method to add a {@link AbsLayerSettings} to the LayerList.
     *
     * @param layer {@link AbsLayerSettings} to add. Could be any type that extends
     *              {@code AbsLayerSettings}.
     * @return {@code this} for chaining.
     */
    public LayerListSettings addLayer(AbsLayerSettings layer) {
        writeLock.lock();
        layers.add(layer);
        layer.attach(getAssetRegistry());
        writeLock.unlock();
        layer.notifyChanged();

        notifyStateChanged("LayerListSettings.ADD_LAYER");
        notifyStateChanged("LayerListSettings.LAYER_LIST");
        return this;
    }

    // The canvas view's names (o.EditorCanvasView): the background colour, the layers under the
    // read lock (taken and given back in pairs), the selected layer and its setter
    public float[] ICustomTabsCallback() {
        return getBackgroundColor();
    }

    public void extraCallbackWithResult() {
        readLock.lock();
    }

    public void asBinder() {
        readLock.unlock();
    }

    public List<AbsLayerSettings> onMessageChannelReady() {
        return layers;
    }

    @Nullable
    public AbsLayerSettings onNavigationEvent() {
        return getSelectedLayer();
    }

    public LayerListSettings ICustomTabsCallback$Stub(@Nullable AbsLayerSettings settings) {
        return setSelectedLayer(settings);
    }

    /** A layer that becomes visible is added to the list, unless it is in it already. */
    public LayerListSettings showLayer(AbsLayerSettings layer) {
        boolean contained;
        readLock.lock();
        try {
            contained = layers.contains(layer);
        } finally {
            readLock.unlock();
        }
        return contained ? this : addLayer(layer);
    }

    /** A layer that is hidden leaves the list. */
    public LayerListSettings hideLayer(AbsLayerSettings layer) {
        boolean contained;
        readLock.lock();
        try {
            contained = layers.contains(layer);
        } finally {
            readLock.unlock();
        }
        return contained ? removeLayer(layer) : this;
    }

    /** The default layers are in place: the list is ready. */
    private void finishLoading() {
        ready = true;
        notifyStateChanged("LayerListSettings.LAYER_LIST");
    }

    /**
     * Use this method to remove a {@link AbsLayerSettings} from the LayerList.
     *
     * @param layer {@link AbsLayerSettings} to remove. Could be any type that extends
     *              {@code AbsLayerSettings}.
     * @return {@code this} for chaining.
     */
    public LayerListSettings removeLayer(AbsLayerSettings layer) {
        // REMOVE_LAYER fires while the layer is still in the list, and LAYER_LIST fires after it
        // is gone.
        notifyStateChanged("LayerListSettings.REMOVE_LAYER");

        // Clear the selection first so it never points at a layer that is no longer in the list.
        if (selectedLayer == layer) {
            setSelectedLayer(null);
        }

        writeLock.lock();
        layers.remove(layer);
        writeLock.unlock();
        layer.detach();

        notifyStateChanged("LayerListSettings.LAYER_LIST");
        return this;
    }

    /**
     * Set the Active layer.
     * Only one layer can be active
     *
     * @param absLayerSettings The {@link AbsUILayerState} or null to clear the active layer.
     * @return {@code this} for chaining.
     */
    public LayerListSettings setUiLayerState(@Nullable AbsUILayerState absLayerSettings) {
        AbsUILayerState lastState = uiLayerState;
        // Compared by identity. Setting the same state again does nothing and fires no event. Null
        // also resets the editor selection to NO_SELECTION.
        if (lastState != absLayerSettings) {
            if (lastState != null) {
                lastState.setSelected(false,false);
            }
            uiLayerState = absLayerSettings;
            if (uiLayerState != null) {
                absLayerSettings.setSelected(true,false);
            } else {
                EditorShowState editorShowState = getStateModel(EditorShowState.class);
                editorShowState.setSelection(EditorShowState.NO_SELECTION);
            }
            notifyStateChanged("LayerListSettings.ACTIVE_LAYER");
        }
        return this;
    }

    /**
     * Get the active layer, or the selected layer if no layer is active.
     *
     * @return The current active layer or null.
     */
    @Nullable
    public AbsLayerSettings getActiveLayer() {
        AbsUILayerState absUILayerState = uiLayerState;
        // An active UI state takes precedence over the selected layer.
        return absUILayerState == null ? selectedLayer : absUILayerState;
    }

    /**
     * Get the current selected layer.
     *
     * @return The current selected layer or null.
     */
    @Nullable
    public AbsLayerSettings getSelectedLayer() {
        return selectedLayer;
    }


    /**
     * Set the current selected layer.
     * Only one layer can selected. Use null to clear the selection.
     *
     * @param settings The designated selected layer.
     * @return {@code this} for chaining.
     */
    public LayerListSettings setSelectedLayer(@Nullable AbsLayerSettings settings) {
        AbsLayerSettings lastSelection = selectedLayer;

        // Reselecting the same non-null layer does not toggle it. It refreshes the editor
        // selection id (NO_SELECTION when that id is null) and fires RESELECTED_LAYER. Passing
        // null when nothing is selected does nothing.
        if (lastSelection != settings) {

            if (lastSelection != null) {
                lastSelection.setSelected(false, false);
            }

            selectedLayer = settings;

            if (selectedLayer != null) {
                selectedLayer.setSelected(true, false);
            } else {
                EditorShowState editorShowState = getStateModel(EditorShowState.class);
                editorShowState.setSelection(EditorShowState.NO_SELECTION);
            }
            notifyStateChanged("LayerListSettings.SELECTED_LAYER");

        } else if (lastSelection != null) {
            EditorShowState editorShowState = getStateModel(EditorShowState.class);
            Integer selectionId = lastSelection.getSelectionId();
            editorShowState.setSelection(selectionId != null ? selectionId : EditorShowState.NO_SELECTION);
            notifyStateChanged("LayerListSettings.RESELECTED_LAYER");
        }
        return this;
    }


    /**
     * Clear the active or selected {@link AbsLayerSettings}.
     *
     * @param clearFrom The {@link AbsLayerSettings} you want to clear.
     * @return return true if the {@link AbsLayerSettings} where active or selected and now cleared.
     */
    public boolean clearLayer(@NonNull AbsLayerSettings clearFrom) {
        if (uiLayerState == clearFrom) {
            setUiLayerState(null);
            // Reapplying the current selection goes through the reselect path, which points the
            // editor selection back at the selected layer. Nothing happens when no layer is
            // selected.
            setSelectedLayer(selectedLayer);
            return true;
        } else if (selectedLayer == clearFrom) {
            setSelectedLayer(null);
            notifyStateChanged("LayerListSettings.SELECTED_LAYER");
            return true;
        }
        return false;
    }

    /**
     * Check if the current layer is set on top
     *
     * @param layer {@link AbsLayerSettings} to test.
     * @return {@code true} if the {@link AbsLayerSettings} is the top of the Layerstate.
     */
    public Boolean isTopLayer(AbsLayerSettings layer) {
        readLock.lock();
        try {
            // A negative top index means there is no top layer, so the result is false.
            int topIndex = layers.getTopIndex();
            return topIndex >= 0 && layers.getLayer(topIndex) == layer;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Moves a {@link AbsLayerSettings} to top and does only that if the AbsLayerSettings is not
     * yet on the top of this LayerListState.
     *
     * @param layer {@link AbsLayerSettings} For this layer.
     * @return {@code this} for chaining.
     */
    public LayerListSettings bringToFront(AbsLayerSettings layer) {
        // BRING_TO_FRONT fires on every call. LAYER_LIST fires only when the order actually
        // changed.
        notifyStateChanged("LayerListSettings.BRING_TO_FRONT");

        writeLock.lock();
        // The write lock is released on both branches before any notification.
        if (layers.lastIndexOf(layer) != layers.getTopIndex()) {
            // Removing the layer and appending it again moves it to the end of the list.
            layers.remove(layer);
            layers.add(layer);
            writeLock.unlock();

            notifyStateChanged("LayerListSettings.LAYER_LIST");
        } else {
            writeLock.unlock();
        }

        return this;
    }

    /** Moves the layer by the given number of places (up: towards the top) within the list's bounds. */
    public LayerListSettings moveLayer(AbsLayerSettings layer, int places) {
        writeLock.lock();
        int from = layers.indexOf(layer);
        int to = Math.max(0, Math.min(layers.size() - 1, from + places));
        boolean moved = from >= 0 && to != from;
        if (moved) {
            layers.remove(from);
            layers.add(to, layer);
        }
        writeLock.unlock();
        if (moved) {
            notifyStateChanged("LayerListSettings.LAYER_LIST");
        }
        return this;
    }

    /** Whether the list can take no further layer of the given one's kind (a single instance kind already in it). */
    public boolean isLayerLimitReached(AbsLayerSettings layer) {
        if (layer == null || !layer.isSingleInstance()) {
            return false;
        }
        readLock.lock();
        try {
            for (AbsLayerSettings other : layers) {
                if (other.getClass() == layer.getClass()) {
                    return true;
                }
            }
            return false;
        } finally {
            readLock.unlock();
        }
    }

    /** Adds a copy of the layer on top of the list. */
    public LayerListSettings duplicateLayer(SpriteLayerSettings layer) {
        return addLayer(layer.copy());
    }

    /**
     * Get the list of all {@link AbsLayerSettings} in the LayerListState.
     *
     * @return The list of absLayerSettings
     */
    public List<AbsLayerSettings> getLayers() {
        // Returns the backing list itself, not a copy. Changes made through it skip the lock,
        // attach and the notifications.
        return layers;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        // Only the superclass state and the layers are compared. The background colour and
        // selection are ignored, matching hashCode.
        LayerListSettings that = (LayerListSettings) o;
        try {
            this.readLock.lock();
            return layers.equals(that.layers);
        } finally {
            this.readLock.unlock();
        }
    }

    @MainThread
    @Override
    public boolean isDirty() {
        // Dirty if any layer is dirty. An empty list is never dirty.
        for (AbsLayerSettings layer : layers) {
            if (layer.isDirty()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Called internally update the current bounds for all layers.
     *
     * @param editorShowState EditorShowState
     */
    @MainThread
    public void updateBounds(EditorShowState editorShowState) {
        Rect canvas = editorShowState.getCanvasRect();
        // Every layer gets the current view size and the same canvas rect.
        for (AbsLayerSettings layer : layers) {
            Rect view = editorShowState.getViewRect();
            LayerBounds bounds = layer.getBounds();
            bounds.setSize(view.width(), view.height());
            bounds.setCanvasRect(canvas);
        }

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + layers.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Transient layers are not written. Layers that need a reference are written as
        // AbsStaticLayerReferance, and the order of the rest is kept.
        List<AbsLayerSettings> bypass = new ArrayList<>(layers.size());
        for (int i = 0; i < layers.size(); i++) {
            AbsLayerSettings layer = layers.getLayer(i);
            if (!layer.isTransient()) {
                if (layer.needsReference()) {
                    bypass.add(new AbsStaticLayerReferance(layer));
                } else {
                    bypass.add(layer);
                }
            }
        }

        // The list is written before the colour array, the order the parcel constructor reads them
        // in.
        dest.writeList(bypass);
        dest.writeFloatArray(backgroundColorRgba);
    }

    public static final Parcelable.Creator<LayerListSettings> CREATOR = new Parcelable.Creator<LayerListSettings>() {
        @Override
        public LayerListSettings createFromParcel(Parcel in) {
            return new LayerListSettings(in);
        }

        @Override
        public LayerListSettings[] newArray(int size) {
            return new LayerListSettings[size];
        }
    };
}
