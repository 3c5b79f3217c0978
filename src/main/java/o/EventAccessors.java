package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;

public final class EventAccessors {

    public static final HashMap<Class<?>, Class<?>> accessors;
    public static final HashMap<Class<?>, Class<?>> ACCESSOR_MAP = $EventAccessorMap.onNavigationEvent;

    static {
        // The size() calls that follow only force each listed class to initialize when this class
        // loads. Their results are discarded.
        accessors = $EventAccessorMap.onNavigationEvent;
        setVerticalBias.extraCallbackWithResult.size();
        didMeasures.onNavigationEvent.size();
        getHorizontalMargin.onNavigationEvent.size();
        recomputeDimensions.extraCallbackWithResult.size();
        isRoot.extraCallbackWithResult.size();
        accessors.size();
        access$1100.onNavigationEvent.size();
        Guideline.onMessageChannelReady.size();
        getNextChainMember.extraCallbackWithResult.size();
        cyclePosition.onMessageChannelReady.size();
        getWrapDimension.extraCallback.size();
    }

    // Touches both maps so that they are initialised together with this class.
    static {
        EventRegistry.accessorMap.size();
        ACCESSOR_MAP.size();
    }

}
