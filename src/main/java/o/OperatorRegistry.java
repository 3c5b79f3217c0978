/*
 * Registers two operation classes in a shared lookup map when this class is first initialized.
 */
package o;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxFilterOperation;

public final class OperatorRegistry {

    /**
     * This is the same map object held by $EventAccessorMap.onNavigationEvent, so the entries put
     * below are visible through both references.
     */
    public static final HashMap<Class<?>, Class<?>> accessorMap = $EventAccessorMap.onNavigationEvent;

    static {
        accessorMap.size();
        accessorMap.put(GlFilterOperation.class, directMeasureSetup.class);
        accessorMap.put(RoxFilterOperation.class, getHorizontalGuidelines.class);
    }
}
