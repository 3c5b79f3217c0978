/*
 * UI counterpart of the backend event dispatcher: resolves event objects against UiEventRegistry
 * through the superclass chain and, when asset registration is signalled, constructs an
 * AssetLoader over the given registry.
 */
package ly.img.android.pesdk.ui;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import common.AssetLoader;
import o.AssetRegistry;
import common.UiEventRegistry;

/**
 * Event dispatcher for {@link StateHandler}
 */
public class IMGLYEvents extends ImglyEventDispatcher {
  @Keep
  public IMGLYEvents(StateHandler stateHandlerToRegister) {
    super(stateHandlerToRegister);
  }

  @Override
  public void onAssetRegistry(AssetRegistry assetRegistry) {
    // The loader is only constructed; no reference to it is kept.
    new AssetLoader(assetRegistry);
  }

  @Override
  public Class<?> getEventClass(Object event) {
    // Walk up the class hierarchy until a registered event class is found
    Class<?> cl = event.getClass();
    Class<?> typeCast = UiEventRegistry.eventClasses.get(cl);
    // Yields null if no class up to and including Object is registered.
    while (typeCast == null) {
      cl = cl.getSuperclass();
      typeCast = UiEventRegistry.eventClasses.get(cl);
      if (cl == null || cl == Object.class) {
        break;
      }
    }
    return typeCast;
  }

}
