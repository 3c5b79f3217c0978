/*
 * Keeps a RoxFilterOperation in step with the filter intensity and filter events: each callback
 * casts its argument to the operation and flags it dirty. Binding also flags it dirty if either
 * event arrived before the operation was bound.
 */
package o;

import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.pesdk.backend.operator.rox.RoxFilterOperation;

@Deprecated
public class FilterOperationSync extends EventSynchronizer implements $EventCall_FilterSettings_INTENSITY.Synchrony, $EventCall_FilterSettings_FILTER.Synchrony {
  /**
   * These strings must match the keys checked against pendingEvents in bind.
   */
  private static final String[] FILTER_SETTINGS_KEYS = new String[] { "FilterSettings.INTENSITY", "FilterSettings.FILTER" };
  
  private static final String[] EMPTY_KEYS = new String[0];
  
  @Override
  public void extraCallbackWithResult(Object object) {
    // Both handlers only flag the operation dirty, so which event routes to which handler does not
    // change the outcome.
    onFilterChanged((RoxFilterOperation) object);
  }
  
  @Override
  public void onMessageChannelReady(Object object) {
    onIntensityChanged((RoxFilterOperation) object);
  }
  
  // Marks the operation dirty when filter events came in before it was bound.
  @Override
  public void bind(Object object) {
    // Binding and the pending-event check run under one lock on this.
    synchronized (this) {
      RoxFilterOperation operation = (RoxFilterOperation) object;
      super.bind(operation);
      if (this.pendingEvents.contains("FilterSettings.FILTER") || this.pendingEvents.contains("FilterSettings.INTENSITY"))
        operation.flagAsDirty(); 
      return;
    } 
  }
  
  @Override
  public String[] getEventNames() {
    return FILTER_SETTINGS_KEYS;
  }
  
  @Override
  public String[] getExtraEventNames() {
    return EMPTY_KEYS;
  }
  
  public void onIntensityChanged(RoxFilterOperation operation) {
    operation.flagAsDirty();
  }
  
  public void onFilterChanged(RoxFilterOperation operation) {
    operation.flagAsDirty();
  }
}
