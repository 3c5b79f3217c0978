/*
 * Connects the shared color option panel to the brush: the offered palette comes from
 * UiConfigBrush, and reading or choosing a color goes straight to brushSettings. BrushToolPanel
 * opens this panel by its tool identifier and, in updateColorItems, shows the brush color that was
 * written here.
 */
package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;

import common.ColorOption;

/**
 * This Panel handles the color options for the brush tool
 */
public class ColorOptionBrushToolPanel extends ColorOptionToolPanel {
    private BrushSettings brushSettings;
    private UiConfigBrush uiConfig;

    @Keep
    public ColorOptionBrushToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        brushSettings = stateHandler.onMessageChannelReady(BrushSettings.class);
        uiConfig = stateHandler.onMessageChannelReady(UiConfigBrush.class);
    }

    @Override
    public ArrayList<ColorOption> getColorList() {
        return uiConfig.getColors();
    }

    /**
     * Writes the picked color straight into brushSettings with no history step of its own in this
     * class.
     */
    @Override
    public void setColor(int color) {
        brushSettings.setBrushColor(color);
    }

    @Override
    public int getColor() {
        return brushSettings.getBrushColor();
    }
}
