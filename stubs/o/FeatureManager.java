// Thin class: the Facebook SDK's FeatureManager (com.facebook.internal.FeatureManager, served: facebook-core 13.2.0)
// under the release's name o.FeatureManager: only its Feature, an enum (holds one, one instance per constant; values and
// ordinal hand on to the served enum's), for o.FeatureTypeOrdinals (a switch table over it).
package o;

import java.util.EnumMap;
import java.util.Map;

/**
 * Unlike the SDK, whose Feature is an enum, this Feature is a plain class, so it can't be used in
 * a switch and has no name or valueOf. One instance per served constant keeps == comparisons
 * working.
 */
public final class FeatureManager {
    private FeatureManager() {
    }

    /** com.facebook.internal.FeatureManager.Feature */
    public static final class Feature {
        private static final Map<com.facebook.internal.FeatureManager.Feature, Feature> FEATURES =
                new EnumMap<>(com.facebook.internal.FeatureManager.Feature.class);

        static {
            // The map is filled here, ahead of the constant fields below, because static
            // initializers run in text order and each of those gets would otherwise give null.
            for (com.facebook.internal.FeatureManager.Feature feature : com.facebook.internal.FeatureManager.Feature.values()) {
                FEATURES.put(feature, new Feature(feature));
            }
        }

        public static final Feature RestrictiveDataFiltering = FEATURES.get(com.facebook.internal.FeatureManager.Feature.RestrictiveDataFiltering);
        public static final Feature Instrument = FEATURES.get(com.facebook.internal.FeatureManager.Feature.Instrument);
        public static final Feature CrashReport = FEATURES.get(com.facebook.internal.FeatureManager.Feature.CrashReport);
        public static final Feature CrashShield = FEATURES.get(com.facebook.internal.FeatureManager.Feature.CrashShield);
        public static final Feature ThreadCheck = FEATURES.get(com.facebook.internal.FeatureManager.Feature.ThreadCheck);
        public static final Feature ErrorReport = FEATURES.get(com.facebook.internal.FeatureManager.Feature.ErrorReport);
        public static final Feature AnrReport = FEATURES.get(com.facebook.internal.FeatureManager.Feature.AnrReport);
        public static final Feature AAM = FEATURES.get(com.facebook.internal.FeatureManager.Feature.AAM);
        public static final Feature PrivacyProtection = FEATURES.get(com.facebook.internal.FeatureManager.Feature.PrivacyProtection);
        public static final Feature SuggestedEvents = FEATURES.get(com.facebook.internal.FeatureManager.Feature.SuggestedEvents);
        public static final Feature IntelligentIntegrity = FEATURES.get(com.facebook.internal.FeatureManager.Feature.IntelligentIntegrity);
        public static final Feature ModelRequest = FEATURES.get(com.facebook.internal.FeatureManager.Feature.ModelRequest);
        public static final Feature EventDeactivation = FEATURES.get(com.facebook.internal.FeatureManager.Feature.EventDeactivation);
        public static final Feature OnDeviceEventProcessing = FEATURES.get(com.facebook.internal.FeatureManager.Feature.OnDeviceEventProcessing);
        public static final Feature OnDevicePostInstallEventProcessing = FEATURES.get(com.facebook.internal.FeatureManager.Feature.OnDevicePostInstallEventProcessing);
        public static final Feature IapLogging = FEATURES.get(com.facebook.internal.FeatureManager.Feature.IapLogging);
        public static final Feature IapLoggingLib2 = FEATURES.get(com.facebook.internal.FeatureManager.Feature.IapLoggingLib2);
        public static final Feature ChromeCustomTabsPrefetching = FEATURES.get(com.facebook.internal.FeatureManager.Feature.ChromeCustomTabsPrefetching);
        public static final Feature Monitoring = FEATURES.get(com.facebook.internal.FeatureManager.Feature.Monitoring);
        public static final Feature IgnoreAppSwitchToLoggedOut = FEATURES.get(com.facebook.internal.FeatureManager.Feature.IgnoreAppSwitchToLoggedOut);
        public static final Feature BypassAppSwitch = FEATURES.get(com.facebook.internal.FeatureManager.Feature.BypassAppSwitch);

        final com.facebook.internal.FeatureManager.Feature feature;

        private Feature(com.facebook.internal.FeatureManager.Feature feature) {
            this.feature = feature;
        }

        public static Feature[] values() {
            com.facebook.internal.FeatureManager.Feature[] features = com.facebook.internal.FeatureManager.Feature.values();
            Feature[] values = new Feature[features.length];
            for (int i = 0; i < features.length; i++) {
                values[i] = FEATURES.get(features[i]);
            }
            return values;
        }

        public int ordinal() {
            return feature.ordinal();
        }
    }
}
