/*
 * Holds a map from class to class, taken from $EventAccessorMap when this class loads. The same
 * static block reads a static map on each of the other listed classes, which makes the JVM
 * initialize those classes, and every size() result is thrown away.
 */
package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;

public final class EventAccessors {

    public static final HashMap<Class<?>, Class<?>> accessors;

    static {
        accessors = $EventAccessorMap.onNavigationEvent;
        setVerticalBias.extraCallbackWithResult.size();
        didMeasures.onNavigationEvent.size();
        getHorizontalMargin.onNavigationEvent.size();
        recomputeDimensions.extraCallbackWithResult.size();
        isRoot.extraCallbackWithResult.size();
        accessors.size();
        EventRegistry.accessorMap.size();
        access$1100.onNavigationEvent.size();
        Guideline.onMessageChannelReady.size();
        getNextChainMember.extraCallbackWithResult.size();
        cyclePosition.onMessageChannelReady.size();
        getWrapDimension.extraCallback.size();
    }

}
