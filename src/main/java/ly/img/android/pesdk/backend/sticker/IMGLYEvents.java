/*
 * Dispatches state events for a StateHandler, mapping each event object to its class registered in
 * EventRegistry by searching up the superclass chain; asset registration does nothing.
 */
package ly.img.android.pesdk.backend.sticker;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.AssetRegistry;
import common.EventRegistry;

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
  }

  @Override
  public Class<?> getEventClass(Object event) {
    // Walk up the class hierarchy until a registered event class is found
    Class<?> cl = event.getClass();
    Class<?> typeCast = EventRegistry.eventClasses.get(cl);
    // Returns the first registered ancestor, or null after Object is checked without a match; an
    // unregistered direct subclass of a registered class resolves in one step.
    while (typeCast == null) {
      cl = cl.getSuperclass();
      typeCast = EventRegistry.eventClasses.get(cl);
      if (cl == null || cl == Object.class) {
        break;
      }
    }
    return typeCast;
  }

}
