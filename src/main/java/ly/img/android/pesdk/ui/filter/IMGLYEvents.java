/*
 * Maps a navigation event to the type registered for its class or its nearest registered
 * superclass. It also hands an asset registry to a load task and then to a preload task.
 */
package ly.img.android.pesdk.ui.filter;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import internal.AssetLoadTask;
import internal.AssetPreloadTask;
import o.AssetRegistry;
import internal.ClassRegistry;

/**
 * IMGLY Events class file
 */
public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    public Class<?> onNavigationEvent(Object event) {
        Class<?> clazz = event.getClass();

        // Walk up the class hierarchy until a registered type is found
        Class<?> type = ClassRegistry.mapping.get(clazz);
        // Each pass moves one superclass up, and Object is still looked up before the break.
        // Example: with class B extends A and only A registered, B misses and A hits, so A's
        // mapping is returned; with nothing registered, the result is null.
        while (type == null) {
            clazz = clazz.getSuperclass();
            type = ClassRegistry.mapping.get(clazz);
            if (clazz == null || clazz == Object.class) {
                break;
            }
        }
        return type;
    }


    @Override
    public void ICustomTabsCallback(AssetRegistry assetRegistry) {
        new AssetLoadTask(assetRegistry);
        new AssetPreloadTask(assetRegistry);
    }
}
