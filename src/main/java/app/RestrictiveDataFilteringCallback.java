/*
 * Feature-check callback that enables RestrictiveDataFilterFeature when the check reports the
 * feature enabled.
 */
package app;

final class RestrictiveDataFilteringCallback implements FeatureGate.Callback {
  public static final RestrictiveDataFilteringCallback INSTANCE = new RestrictiveDataFilteringCallback();

  @Override
  public final void onCompleted(boolean enabled) {
    if (enabled) {
      RestrictiveDataFilterFeature.enable();
    }

  }
}
