package common;

/** The virtual card screen's delete dialog: confirmed or cancelled. */
public final class CardTracking {

    private CardTracking() {
    }

    public static void trackDeleteConfirmed() {
        Analytics.track(new EventBuilder("loylty-vCardDeleteConfirm").withAction(TrackingEvent.Action.CLICK));
    }

    public static void trackDeleteCancelled() {
        Analytics.track(new EventBuilder("loylty-vCardDeleteCancel").withAction(TrackingEvent.Action.CLICK));
    }
}
