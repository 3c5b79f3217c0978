package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.panels.TransformToolPanel;

public final class PanelSettingsMap {
    /**
     * Shares the map object owned by the event accessor class rather than copying it.
     */
    public static final HashMap<Class<?>, Class<?>> panelSettings = $EventAccessorMap.onNavigationEvent;

    static {
        // Touch both maps so their owning classes are initialized first.
        panelSettings.size();
        Guideline.onMessageChannelReady.size();
        // Registers Optimizer as the settings class for the transform tool panel.
        panelSettings.put(TransformToolPanel.class, Optimizer.class);
    }
}
