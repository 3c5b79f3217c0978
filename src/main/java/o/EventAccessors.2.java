package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;

public final class EventAccessors {
    public static final HashMap<Class<?>, Class<?>> ACCESSOR_MAP = $EventAccessorMap.onNavigationEvent;

    // Touches both maps so that they are initialised together with this class.
    static {
        EventRegistry.ENTRIES.size();
        ACCESSOR_MAP.size();
    }
}
