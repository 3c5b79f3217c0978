/*
 * Feature-check callback that enables AamFeature when the check reports true.
 */
package app;

final class AamCallback implements FeatureGate.Callback {
  public static final AamCallback INSTANCE = new AamCallback();

  @Override
  public final void onCompleted(boolean enabled) {
    if (enabled) {
      AamFeature.enable();
    }

  }
}
