/*
 * Feature-check callback that enables EventDeactivationFeature when the check reports the feature
 * enabled.
 */
package app;

final class EventDeactivationCallback implements FeatureGate.Callback {
  public static final EventDeactivationCallback INSTANCE = new EventDeactivationCallback();

  @Override
  public final void onCompleted(boolean enabled) {
    if (enabled) {
      EventDeactivationFeature.enable();
    }

  }
}
