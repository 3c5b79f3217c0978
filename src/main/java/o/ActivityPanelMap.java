/*
 * Adds two class-to-class entries, keyed by EditorActivity and MenuToolPanel, to a shared HashMap
 * once, when this class is first loaded.
 */
package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.activity.EditorActivity;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;

public final class ActivityPanelMap
{

    public ActivityPanelMap()
    {
    }

    /**
     * PANELS holds the same map object as $EventAccessorMap.onNavigationEvent, so the puts below
     * show through both names.
     */
    public static final HashMap<Class<?>, Class<?>> PANELS = $EventAccessorMap.onNavigationEvent;

    static 
    {
        // Touches both maps so that they are initialised before use.
        PANELS.size();
        BuildConfig.INSTANCE.size();
        PANELS.put(EditorActivity.class, EditorPanelEntry.class);
        PANELS.put(MenuToolPanel.class, PanelHandler.class);
    }
}
