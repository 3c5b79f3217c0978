// Thin class: the Facebook SDK's InAppPurchaseManager.enableAutoLogging (com.facebook.appevents.iap) (served in facebook-core) under the release's name app.IapLoggingFeature: enable only.
package app;

final class IapLoggingFeature {
    private IapLoggingFeature() {
    }

    static void enable() {
        com.facebook.appevents.iap.InAppPurchaseManager.enableAutoLogging();
    }
}
