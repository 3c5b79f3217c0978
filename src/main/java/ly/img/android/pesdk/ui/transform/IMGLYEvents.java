/*
 * Dispatches editor events for the transform tool. getEventClass resolves an object's event class
 * through TransformEventMap, trying the runtime class first and then each superclass in turn.
 * registerEvents attaches the transform-specific bindings and the shared bindings to one asset
 * registry.
 */
package ly.img.android.pesdk.ui.transform;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.AssetRegistry;
import sdk.SharedEventBinding;
import sdk.TransformEventBinding;
import sdk.TransformEventMap;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    // Walks up the class hierarchy until an event class is registered for the type.
    @Override
    public Class<?> getEventClass(Object object)
    {
        Class type = object.getClass();

        Class eventClass = TransformEventMap.eventClasses.get(type);
        while (eventClass == null) {
            type = type.getSuperclass();
            eventClass = TransformEventMap.eventClasses.get(type);
            // Object.class is still looked up before this break. When no class in the chain is
            // registered, the method returns whatever that final lookup gave.
            if (type == null || type == Object.class) {
                break;
            }
        }

        return eventClass;
    }

    @Override
    public void registerEvents(AssetRegistry registry)
    {
        // Both bindings receive the same registry, and neither instance is stored here.
        new TransformEventBinding(registry);
        new SharedEventBinding(registry);
    }
}
