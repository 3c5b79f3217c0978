/*
 * Feature-check callback that enables PrivacyProtectionFeature when the check reports the feature
 * enabled.
 */
package app;

final class PrivacyProtectionCallback implements FeatureGate.Callback {
  public static final PrivacyProtectionCallback INSTANCE = new PrivacyProtectionCallback();

  @Override
  public final void onCompleted(boolean enabled) {
    if (enabled) {
      PrivacyProtectionFeature.enable();
    }

  }
}
