// Thin class: the Facebook SDK's ModelManager (com.facebook.appevents.ml) (served in facebook-core) under the release's name app.PrivacyProtectionFeature: enable only.
package app;

final class PrivacyProtectionFeature {
    private PrivacyProtectionFeature() {
    }

    static void enable() {
        com.facebook.appevents.ml.ModelManager.enable();
    }
}
