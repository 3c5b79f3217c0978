// Thin class: the Facebook SDK's FeatureManager (com.facebook.internal, served: facebook-core 13.2.0) under the
// release's name o.FeatureGate: isEnabled and the Feature constant called (the served one), for o.BillingVersionChecker.
package o;

import com.facebook.internal.FeatureManager;

public final class FeatureGate {
    private FeatureGate() {
    }

    /** isEnabled */
    public static boolean isEnabled(FeatureManager.Feature feature) {
        return FeatureManager.isEnabled(feature);
    }

    /** The served FeatureManager.Feature constant o.BillingVersionChecker names. */
    public static final class Feature {
        public static final FeatureManager.Feature IapLoggingLib2 = FeatureManager.Feature.IapLoggingLib2;

        private Feature() {
        }
    }
}
