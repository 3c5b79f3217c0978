/*
 * Connects the shared color option panel to the ink color of an image sticker: the palette comes
 * from UiConfigSticker, and both reading and writing go through whichever layer LayerListSettings
 * has selected. When that layer is not an ImageStickerLayerSettings, setColor does nothing and
 * getColor falls back to 0. The history is recorded on LayerListSettings because the color is
 * stored on the layer.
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

/**
 * This Panel handles the color options for image sticker ink
 */
public class ColorOptionStickerInkToolPanel extends ColorOptionToolPanel {
    private LayerListSettings layerSettings;
    private UiConfigSticker uiConfig;

    @Keep
    public ColorOptionStickerInkToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        layerSettings = stateHandler.onMessageChannelReady(LayerListSettings.class);
        uiConfig = stateHandler.onMessageChannelReady(UiConfigSticker.class);
    }

    @Override
    public ArrayList<ColorOption> getColorList() {
        return uiConfig.getStickerColorList();
    }

    @Override
    public void setColor(int color) {
        ImageStickerLayerSettings imageStickerSettings = getImageStickerSettings();
        if (imageStickerSettings != null) {
            imageStickerSettings.setOptionValue(color);
        }
    }

    @Nullable
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Records LayerListSettings rather than a sticker setting, since the ink color lives on
        // the selected layer within that list.
        return new Class[]{LayerListSettings.class};
    }

    /**
     * Returns the selected layer only when it is an image sticker; null means no layer is selected
     * or another layer type is.
     */
    private ImageStickerLayerSettings getImageStickerSettings() {
        AbsLayerSettings currentLayerSettings = layerSettings.getSelectedLayer();
        if (currentLayerSettings instanceof ImageStickerLayerSettings) {
            return (ImageStickerLayerSettings) currentLayerSettings;
        }
        return null;
    }

    /**
     * Get the color of the selected image sticker
     *
     * @return the color of the selected image sticker, or 0 if none is selected
     */
    @Override
    public int getColor() {
        ImageStickerLayerSettings imageStickerSettings = getImageStickerSettings();
        if (imageStickerSettings != null) {
            return imageStickerSettings.getInkColor();
        }
        return 0;
    }

    @Override
    protected int getHistoryLevel() {
        // Overrides the base history level with 2, which getHistorySettings' LayerListSettings
        // entry is recorded at.
        return 2;
    }
}
