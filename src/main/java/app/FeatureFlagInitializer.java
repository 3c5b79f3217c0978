/*
 * Fetches app settings asynchronously and, once they arrive, asks the feature gate about five
 * features, each with a callback that enables its feature when allowed. Nothing runs if CrashGuard
 * has already flagged this class, and a throwable during setup is handed to CrashGuard instead of
 * propagating.
 */
package app;

@androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
public final class FeatureFlagInitializer {
  public static final FeatureFlagInitializer INSTANCE = new FeatureFlagInitializer();

  private FeatureFlagInitializer() {
  }

  public static final void initialize() {
    if (CrashGuard.isObjectCrashing(FeatureFlagInitializer.class)) {
      return;
    }

    try {
      AppSettingsManager.getAppSettingsAsync(new AppSettingsManager.SettingsCallback() {
        @Override
        public void onSuccess(AppSettings settings) {
          FeatureGate.checkFeature(FeatureGate.Feature.AAM, AamCallback.INSTANCE);
          FeatureGate.checkFeature(FeatureGate.Feature.RestrictiveDataFiltering, RestrictiveDataFilteringCallback.INSTANCE);
          FeatureGate.checkFeature(FeatureGate.Feature.PrivacyProtection, PrivacyProtectionCallback.INSTANCE);
          FeatureGate.checkFeature(FeatureGate.Feature.EventDeactivation, EventDeactivationCallback.INSTANCE);
          FeatureGate.checkFeature(FeatureGate.Feature.IapLogging, IapLoggingCallback.INSTANCE);
        }

        // A failed settings fetch checks no features, so none of the five callbacks runs.
        @Override
        public void onError() {
        }
      });
    } catch (Throwable e) {
      CrashGuard.handleThrowable(e, FeatureFlagInitializer.class);
    }

  }
}
