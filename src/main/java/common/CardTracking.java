package common;

import o.LoyaltyEvents;

/**
 * The virtual card screen's delete dialog: a confirmed delete sends o.LoyaltyEvents' deleteVCard;
 * the cancel, which o.LoyaltyEvents has no event for, sends its own.
 */
public final class CardTracking {

    private CardTracking() {
    }

    public static void trackDeleteConfirmed() {
        LoyaltyEvents.INSTANCE.deleteVCard();
    }

    public static void trackDeleteCancelled() {
        Analytics.track(new EventBuilder("loylty-vCardDeleteCancel").withAction(TrackingEvent.Action.CLICK));
    }
}
