/*
 * Registers EventListenerHostAccessor as the accessor class for EventListenerHost in the shared
 * event accessor map.
 */
package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;

public final class EventClassMap {
  public static final HashMap<Class<?>, Class<?>> ACCESSOR_MAP;
  
  static {
    // This aliases the shared map rather than copying it, so the put below is visible through
    // ACCESSOR_MAP.
    ACCESSOR_MAP = $EventAccessorMap.onNavigationEvent;
    $EventAccessorMap.onNavigationEvent.size();
    $EventAccessorMap.onNavigationEvent.put(EventListenerHost.class, EventListenerHostAccessor.class);
  }
}
