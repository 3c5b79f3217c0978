/*
 * Exposes a shared class-to-accessor map. Class loading forces two other accessor maps to
 * initialize and then registers BrushToolPanel with EventAccessor.
 */
package app;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.panels.BrushToolPanel;

public final class EventAccessorMapHolder {
  public static final HashMap<Class<?>, Class<?>> accessorMap = $EventAccessorMap.onNavigationEvent;

  static {
    // Reading the maps triggers the static initialization of their classes.
    accessorMap.size();
    EventAccessorMap.accessorMap.size();
    SelectionInlineMenu.accessorMap.size();
    accessorMap.put(BrushToolPanel.class, EventAccessor.class);
  }
}
