// Thin class: the Facebook SDK's EventDeactivationManager (com.facebook.appevents.eventdeactivation) (served in facebook-core) under the release's name app.EventDeactivationFeature: enable only.
package app;

final class EventDeactivationFeature {
    private EventDeactivationFeature() {
    }

    static void enable() {
        com.facebook.appevents.eventdeactivation.EventDeactivationManager.enable();
    }
}
