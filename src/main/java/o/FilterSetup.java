/*
 * Connects the two filter-settings events, intensity and filter, to a GlFilterOperation. Every
 * handler ends in the operation's extraCallbackWithResult. attach also replays either event if it
 * was already pending.
 */
package o;

import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.pesdk.backend.operator.preview.GlFilterOperation;

@Deprecated
public class FilterSetup extends EventSetup implements $EventCall_FilterSettings_INTENSITY.Synchrony, $EventCall_FilterSettings_FILTER.Synchrony {
  /**
   * Returned by getSynchronyEvents; getOtherEvents returns the empty NO_EVENTS.
   */
  private static final String[] EVENTS = { "FilterSettings.INTENSITY", "FilterSettings.FILTER" };
  private static final String[] NO_EVENTS = {};

  /**
   * Routed to applyIntensity, while onMessageChannelReady goes to applyFilter; both make the same
   * call on the operation.
   */
  @Override
  public void extraCallbackWithResult(final Object argument) {
    applyIntensity((GlFilterOperation) argument);
  }

  @Override
  public void onMessageChannelReady(final Object argument) {
    applyFilter((GlFilterOperation) argument);
  }

  @Override
  public void attach(final Object argument) {
    // Attaching and checking pendingEvents happen under one lock. An event recorded before attach
    // triggers the operation once, even when both events are pending.
    synchronized(this) {
      final GlFilterOperation operation = (GlFilterOperation) argument;
      super.attach(operation);
      if (pendingEvents.contains("FilterSettings.FILTER") || pendingEvents.contains("FilterSettings.INTENSITY")) {
        operation.extraCallbackWithResult();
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

  public void applyFilter(final GlFilterOperation operation) {
    operation.extraCallbackWithResult();
  }

  public void applyIntensity(final GlFilterOperation operation) {
    operation.extraCallbackWithResult();
  }
}
