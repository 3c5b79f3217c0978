/*
 * Marks a RoxCropMaskOperation dirty in response to aspect and export-start events. This includes
 * events already pending when the operation attaches.
 */
package o;

import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.pesdk.backend.operator.rox.RoxCropMaskOperation;

@Deprecated
public class OrientationSetup extends EventSetup implements $EventCall_ProgressState_EXPORT_START.Synchrony<RoxCropMaskOperation>, $EventCall_TransformSettings_ASPECT.Synchrony {
  /**
   * Returned by getSynchronyEvents; getOtherEvents returns the empty NO_EVENTS.
   */
  private static final String[] EVENTS = { "ProgressState.EXPORT_START", "TransformSettings.ASPECT" };
  private static final String[] NO_EVENTS = {};

  /**
   * Both this handler and onNavigationEvent end in flagAsDirty.
   */
  @Override
  public void extraCallbackWithResult(final Object argument) {
    markDirtyForAspect((RoxCropMaskOperation) argument);
  }

  @Override
  public void attach(final Object argument) {
    synchronized(this) {
      final RoxCropMaskOperation operation = (RoxCropMaskOperation) argument;
      super.attach(operation);
      // Pending events found at attach time cause a single flagAsDirty call, even when both are
      // pending.
      if (pendingEvents.contains("TransformSettings.ASPECT") || pendingEvents.contains("ProgressState.EXPORT_START")) {
        operation.flagAsDirty();
      }
    }
  }

  @Override
  public String[] getSynchronyEvents() {
    return EVENTS;
  }

  @Override
  public String[] getOtherEvents() {
    return NO_EVENTS;
  }

  public void onNavigationEvent(final RoxCropMaskOperation operation) {
    operation.flagAsDirty();
  }

  public void markDirtyForAspect(final RoxCropMaskOperation operation) {
    operation.flagAsDirty();
  }
}
