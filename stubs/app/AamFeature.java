// Thin class: the Facebook SDK's MetadataIndexer (com.facebook.appevents.aam) (served in facebook-core) under the release's name app.AamFeature: enable only.
package app;

final class AamFeature {
    private AamFeature() {
    }

    static void enable() {
        com.facebook.appevents.aam.MetadataIndexer.enable();
    }
}
