/*
 * Sends the discount details screen's analytics through o.EventBuilder: one VIEW event for the
 * screen, and CLICK events whose names all start with discountDetails-, each sent as soon as it is
 * built.
 */
package common;

import o.AnalyticsEvent;
import o.EventBuilder;

/** The discount details screen's analytics events: the screen shown and the taps on its controls. */
public final class DiscountDetailsTracker {
    private DiscountDetailsTracker() {
    }

    public static void trackScreenView() {
        new EventBuilder("discountDetails-screen").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void trackBrandLogoClick() {
        click("discountDetails-brandLogo");
    }

    public static void trackShowAllClick() {
        click("discountDetails-showAll");
    }

    public static void trackOpenMapClick() {
        click("discountDetails-map");
    }

    public static void trackCallToActionClick() {
        click("discountDetails-getCoupon");
    }

    public static void trackShowMoreCommentsClick() {
        click("discountDetails-moreComments");
    }

    public static void trackOnlineOfferClick() {
        click("discountDetails-onlineOffer");
    }

    public static void trackShareClick() {
        click("discountDetails-share");
    }

    public static void trackBackPressed() {
        click("discountDetails-back");
    }

    /**
     * Each tap method goes through this helper, so the type of all tap events is set in this one
     * place.
     */
    private static void click(String name) {
        new EventBuilder(name).withType(AnalyticsEvent.Type.CLICK).send();
    }
}
