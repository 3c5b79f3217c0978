/*
 * Adds twelve receiver-to-accessor pairs to the map held by $EventAccessorMap.onNavigationEvent
 * when this class is first initialized. accessorMap refers to that same map object, so the entries
 * are also seen by code that reads the map through $EventAccessorMap.
 */
package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.ColorOptionToolPanel;
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

/**
 * This class maps event receiving classes to their $EventAccessor implementation
 */
public final class EventAccessorRegistry {

    /**
     * The mapping from event class to $EventAccessor
     */
    public final static HashMap<Class<?>, Class<?>> accessorMap = $EventAccessorMap.onNavigationEvent;

    static {
        accessorMap.size();

        // put replaces any accessor already registered for the same class, so these entries
        // override earlier ones and can themselves be overwritten by later registrations.
        accessorMap.put(UiState.class, UiStateEventAccessor.class);
        accessorMap.put(ToolPanelHost.class, ToolPanelHostEventAccessor.class);
        accessorMap.put(ColorOptionToolPanel.class, ColorOptionToolPanelEventAccessor.class);

        accessorMap.put(EditorRootView.class, EditorRootViewEventAccessor.class);
        accessorMap.put(OptionListView.class, OptionListViewEventAccessor.class);

        accessorMap.put(PreviewView.class, PreviewViewEventAccessor.class);
        accessorMap.put(UiStateMenu.class, UiStateMenuEventAccessor.class);

        accessorMap.put(ToolMenuListener.class, ToolMenuListenerEventAccessor.class);
        accessorMap.put(ToolContainer.class, ToolContainerEventAccessor.class);

        accessorMap.put(ColorViewHolder.class, ColorViewHolderEventAccessor.class);
        accessorMap.put(ToolMenuButton.class, ToolMenuButtonEventAccessor.class);

        accessorMap.put(MenuBarView.class, MenuBarViewEventAccessor.class);
    }
}
