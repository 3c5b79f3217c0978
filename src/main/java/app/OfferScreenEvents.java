/*
 * Sends analytics events for the offer screen and the saved offers list through the shared
 * Analytics instance. Taps go through trackActionDefault, while the screen itself and its back
 * button are reported as views. The helper calls pass null and the mask 2 beyond the event name.
 */
package app;

import o.EventBuilder;

public final class OfferScreenEvents {

    public static final OfferScreenEvents INSTANCE = new OfferScreenEvents();

    private OfferScreenEvents() { }

    public static final void offerScreen() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "offrScrn", null, 2, null);
    }

    public static final void brandLogo() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_brandLogo", null, 2, null);
    }

    public static final void allOffersButton() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_allOffrsBtn", null, 2, null);
    }

    public static final void shareApp() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_sharea_app", null, 2, null);
    }

    public static final void viewMoreComments() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_viewMoreComments", null, 2, null);
    }

    public static final void expandComment() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_expandComment", null, 2, null);
    }

    public static final void viewCoupon() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_viewCoupon", null, 2, null);
    }

    public static final void useMapLink() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_useMapLink", null, 2, null);
    }

    public static final void useWwwLink() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "offrScrn_useWwwLink", null, 2, null);
    }

    /**
     * Reported as a view, whereas savedOffersBackButton reports its back button as an action.
     */
    public static final void backButton() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "offrScrn_backBtn", null, 2, null);
    }

    /**
     * Builds the event directly with EventBuilder, setting no type, label or value before send, so
     * EventBuilder's defaults apply.
     */
    public static final void savedOffers() {
        new EventBuilder("savedOffrs").send();
    }

    public static final void savedOffersBackButton() {
        Analytics.trackActionDefault(Analytics.INSTANCE, "savedOffrs_backBtn", null, 2, null);
    }
}
