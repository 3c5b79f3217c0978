/*
 * Feature-check callback that turns on IapLoggingFeature when the check reports the feature
 * enabled.
 */
package app;

final class IapLoggingCallback implements FeatureGate.Callback {
  public static final IapLoggingCallback INSTANCE = new IapLoggingCallback();

  @Override
  public final void onCompleted(boolean enabled) {
    if (enabled) {
      IapLoggingFeature.enable();
    }

  }
}
