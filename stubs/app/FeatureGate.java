// Thin class: the Facebook SDK's FeatureManager (com.facebook.internal, served in facebook-core 13.2.0) under the release's name app.FeatureGate: its Callback, checkFeature and the Feature constants called (the served ones).
package app;

import com.facebook.internal.FeatureManager;

public final class FeatureGate {
    private FeatureGate() {
    }

    /** The served FeatureManager.Callback (onCompleted(enabled)). */
    public interface Callback extends com.facebook.internal.FeatureManager.Callback {
    }

    /** checkFeature */
    public static void checkFeature(FeatureManager.Feature feature, FeatureManager.Callback callback) {
        FeatureManager.checkFeature(feature, callback);
    }

    /** The served FeatureManager.Feature constants app.FeatureFlagInitializer names. */
    public static final class Feature {
        public static final FeatureManager.Feature AAM = FeatureManager.Feature.AAM;
        public static final FeatureManager.Feature RestrictiveDataFiltering = FeatureManager.Feature.RestrictiveDataFiltering;
        public static final FeatureManager.Feature PrivacyProtection = FeatureManager.Feature.PrivacyProtection;
        public static final FeatureManager.Feature EventDeactivation = FeatureManager.Feature.EventDeactivation;
        public static final FeatureManager.Feature IapLogging = FeatureManager.Feature.IapLogging;

        private Feature() {
        }
    }
}
