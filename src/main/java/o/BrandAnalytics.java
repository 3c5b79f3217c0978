package o;

import common.Analytics;
import common.EventBuilder;

/** A brand was observed or no longer observed, with its id. */
public final class BrandAnalytics {
    private BrandAnalytics() {
    }

    public static void logBrandObserved(String brandId) {
        Analytics.track(new EventBuilder("brandFollow").withParams(brandId));
    }

    public static void logBrandUnobserved(String brandId) {
        Analytics.track(new EventBuilder("brandUnfollow").withParams(brandId));
    }
}
