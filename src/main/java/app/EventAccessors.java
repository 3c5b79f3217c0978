package app;

import java.util.HashMap;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.viewholder.ImageFilterViewHolder;

public final class EventAccessors {
    public static final HashMap<Class<?>, Class<?>> accessorMap = $EventAccessorMap.onNavigationEvent;

    static {
        // Touch each accessor map so its class is initialized and registers its entries.
        accessorMap.size();
        PrimaryEventAccessors.accessors.size();
        SecondaryEventAccessors.accessors.size();
        accessorMap.put(ImageFilterViewHolder.class, ImageFilterViewHolderEventAccessor.class);
    }
}
