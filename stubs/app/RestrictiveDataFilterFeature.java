// Thin class: the Facebook SDK's RestrictiveDataManager (com.facebook.appevents.restrictivedatafilter) (served in facebook-core) under the release's name app.RestrictiveDataFilterFeature: enable only.
package app;

final class RestrictiveDataFilterFeature {
    private RestrictiveDataFilterFeature() {
    }

    static void enable() {
        com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager.enable();
    }
}
