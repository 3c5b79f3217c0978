/*
 * Tints the currently selected image sticker. Each call looks up the selected layer in
 * LayerListSettings and only acts when that layer is an ImageStickerLayerSettings. The base panel
 * drives the color list, picker and pipette through getColorList, getColor and setColor. Undo
 * history covers LayerListSettings.
 */
package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;

import common.ColorOption;

public class ColorOptionStickerTintToolPanel extends ColorOptionToolPanel {
    private LayerListSettings layerListSettings;
    private UiConfigSticker uiConfig;

    @Keep
    public ColorOptionStickerTintToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        // Only the state models are cached. The selected layer is looked up again on every call,
        // so a selection change between calls is honoured.
        layerListSettings = stateHandler.getStateModel(LayerListSettings.class);
        uiConfig = stateHandler.getStateModel(UiConfigSticker.class);
    }


    @Override
    public void setColor(int color) {
        // When no image sticker is selected, the color is dropped without error.
        ImageStickerLayerSettings layer = getImageStickerSettings();
        if (layer != null) {
            layer.setColor(color);
        }
    }

    /**
     * Return the backing ImageStickerLayerSettings.
     * If the current selected layer is not an {@link ImageStickerLayerSettings} then null is return.
     *
     * @return the {@link ImageStickerLayerSettings} for the currently selected layer
     * or null if no {@link ImageStickerLayerSettings} is selected.
     */
    private ImageStickerLayerSettings getImageStickerSettings() {
        // instanceof is false for null, so having no selected layer also yields null.
        AbsLayerSettings layerSettings = layerListSettings.getSelectedLayer();
        if (layerSettings instanceof ImageStickerLayerSettings) {
            return (ImageStickerLayerSettings) layerSettings;
        }
        return null;
    }

    @Override
    public int getColor() {
        ImageStickerLayerSettings layer = getImageStickerSettings();
        // With no image sticker selected, 0 (fully transparent ARGB) is reported.
        int color = 0;
        if (layer != null) {
            color = layer.getColor();
        }
        return color;
    }

    @Nullable
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // The sticker color is stored inside a layer of the layer list, so that whole list is the
        // history-tracked settings object.
        return new Class[]{
                LayerListSettings.class,
        };
    }

    @Override
    protected int getHistoryLevel() {
        return 2;
    }


    @Override
    public ArrayList<ColorOption> getColorList() {
        return uiConfig.getStickerColorList();
    }
}
