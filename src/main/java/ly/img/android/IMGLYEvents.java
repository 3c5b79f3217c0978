/*
 * Extends the event dispatcher built from a StateHandler. For any object, it resolves the accessor
 * class registered in $EventAccessorMap for the object's own class or, failing that, for its
 * nearest registered superclass.
 */
package ly.img.android;

import androidx.annotation.Keep;

import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.AssetRegistry;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override // ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher
    public void ICustomTabsCallback(AssetRegistry assetRegistry) {
    }

    @Override // ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher
    public Class<?> onNavigationEvent(Object obj) {
        // Walks up the class hierarchy until an accessor is registered for a class.
        Class<?> cls = obj.getClass();
        Class<?> cls2 = $EventAccessorMap.onNavigationEvent.get(cls);
        while (cls2 == null) {
            cls = cls.getSuperclass();
            cls2 = $EventAccessorMap.onNavigationEvent.get(cls);
            // The check comes after the lookup, so Object itself is looked up once before
            // stopping, and null is returned when nothing in the chain is registered. For example,
            // a LoadState subclass with no entry of its own resolves to LoadStateAccessor on the
            // second pass.
            if (cls == null || cls == Object.class) {
                break;
            }
        }
        return cls2;
    }
}
