/*
 * Resolves an event object's registered class through CameraEventMap, trying the object's own
 * class first and then each superclass in turn. register adds nothing for this dispatcher.
 */
package ly.img.android.pesdk.backend.camera;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.AssetRegistry;
import common.CameraEventMap;

public class IMGLYEvents extends ImglyEventDispatcher {
  @Keep
  public IMGLYEvents(StateHandler stateHandler) {
    super(stateHandler);
  }
  
  @Override
  public void register(AssetRegistry registry) {}
  
  @Override
  public Class<?> getEventClass(Object event) {
    Class type = event.getClass();
    Class eventClass = CameraEventMap.eventClasses.get(type);
    // Walk up the class hierarchy until a mapped class is found
    while (eventClass == null) {
      type = type.getSuperclass();
      eventClass = CameraEventMap.eventClasses.get(type);
      if (type == null || type == Object.class)
        break;
    }
    return eventClass;
  }
}
