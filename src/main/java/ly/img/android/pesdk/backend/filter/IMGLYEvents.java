/*
 * Event dispatcher that maps an event object to the class stored for it in
 * ClassRegistry.callbacks, falling back to the entries of the object's superclasses when its own
 * class has no entry.
 */
package ly.img.android.pesdk.backend.filter;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.AssetRegistry;
import common.ClassRegistry;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    // Walks up the class hierarchy until a registered class is found.
    @Override
    public Class<?> resolveEventClass(final Object o) {
        Class key = o.getClass();
        Class<?> key2 = ClassRegistry.callbacks.get(key);
        // Returns the mapped value, not the key: for an object of class C extending B with only B
        // in the map, C misses, the loop moves to B and returns B's entry; with no entry up to and
        // including Object, the result is null.
        while (key2 == null) {
            key = key.getSuperclass();
            key2 = ClassRegistry.callbacks.get(key);
            if (key == null || key == Object.class) {
                break;
            }
        }
        return key2;
    }

    @Override
    public void register(final AssetRegistry assetRegistry) {
    }
}
