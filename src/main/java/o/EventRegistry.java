/*
 * Adds StickerOptionToolPanel and its event accessor class to a shared map from class to accessor
 * class when this class is first loaded.
 */
package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.panels.StickerOptionToolPanel;

public final class EventRegistry {
    public static final HashMap<Class<?>, Class<?>> accessorMap = $EventAccessorMap.onNavigationEvent;

    static {
        // Touch the other registries so their static initializers run first
        CoreEventRegistry.coreAccessors.size();
        ModuleEventRegistry.moduleAccessors.size();
        // accessorMap is the same object as $EventAccessorMap.onNavigationEvent, so the put below
        // is seen by every reader of that map.
        accessorMap.size();
        accessorMap.put(StickerOptionToolPanel.class, StickerOptionToolPanelEventAccessor.class);
    }
}
