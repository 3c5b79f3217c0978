package o;

import common.Analytics;
import common.EventBuilder;
import common.TrackingEvent;

/** The favourite brands' observe button was tapped (before the server answers). */
public final class ObserveAnalytics {
    private ObserveAnalytics() {
    }

    public static void logObserve() {
        Analytics.track(new EventBuilder("folBrndsTab_BrandFollow").withAction(TrackingEvent.Action.CLICK));
    }

    public static void logUnobserve() {
        Analytics.track(new EventBuilder("folBrndsTab_BrandUnfollow").withAction(TrackingEvent.Action.CLICK));
    }
}
