/*
 * Builds one static table from event-bearing classes to their accessor classes when this class is
 * initialized. IMGLYEvents.onNavigationEvent reads it by exact class and walks up the superclasses
 * on a miss. Only the fourteen listed classes, and their subclasses, therefore resolve to an
 * accessor.
 */
package ly.img.android.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.VideoState;
import ly.img.android.pesdk.backend.operator.rox.RoxCropMaskOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxLayerCombineOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxScreenOperation;

import o.EditorCanvasView;
import internal.EditorCanvasViewAccessor;
import internal.EditorShowStateAccessor;
import internal.EventEmitter;
import internal.EventEmitterAccessor;
import internal.EventOwner;
import internal.EventOwnerAccessor;
import internal.EventSource;
import internal.EventSourceAccessor;
import internal.EventTarget;
import internal.EventTargetAccessor;
import internal.LayerListSettingsAccessor;
import internal.LoadStateAccessor;
import internal.RoxCropMaskOperationAccessor;
import internal.RoxLayerCombineOperationAccessor;
import internal.RoxLoadOperationAccessor;
import internal.RoxScreenOperationAccessor;
import internal.TransformSettingsAccessor;
import internal.VideoStateAccessor;

public final class $EventAccessorMap {
    /**
     * Keys are matched by exact Class identity through HashMap.get. If both a class and its
     * superclass were keys, the subclass entry would win, because lookup starts at the runtime
     * class. The field is public and mutable, so entries can be added or replaced after static
     * initialization.
     */
    public static final HashMap<Class<?>, Class<?>> onNavigationEvent;

    static {
        HashMap<Class<?>, Class<?>> hashMap = new HashMap<>();
        // The field is assigned before any put, so the later puts through the field and the first
        // put through the local variable fill the same map.
        onNavigationEvent = hashMap;
        // Each key appears once, so no put overrides another and insertion order has no effect on
        // lookups.
        hashMap.put(EventSource.class, EventSourceAccessor.class);
        onNavigationEvent.put(EventEmitter.class, EventEmitterAccessor.class);
        onNavigationEvent.put(TransformSettings.class, TransformSettingsAccessor.class);
        onNavigationEvent.put(EditorCanvasView.class, EditorCanvasViewAccessor.class);
        onNavigationEvent.put(EventOwner.class, EventOwnerAccessor.class);
        onNavigationEvent.put(VideoState.class, VideoStateAccessor.class);
        onNavigationEvent.put(EventTarget.class, EventTargetAccessor.class);
        onNavigationEvent.put(RoxCropMaskOperation.class, RoxCropMaskOperationAccessor.class);
        onNavigationEvent.put(RoxLoadOperation.class, RoxLoadOperationAccessor.class);
        onNavigationEvent.put(EditorShowState.class, EditorShowStateAccessor.class);
        onNavigationEvent.put(RoxLayerCombineOperation.class, RoxLayerCombineOperationAccessor.class);
        onNavigationEvent.put(LayerListSettings.class, LayerListSettingsAccessor.class);
        onNavigationEvent.put(RoxScreenOperation.class, RoxScreenOperationAccessor.class);
        onNavigationEvent.put(LoadState.class, LoadStateAccessor.class);
    }
}
