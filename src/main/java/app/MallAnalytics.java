/*
 * Reports user actions on the shopping mall screens to analytics, one static method per event.
 * Clicks, views and screen events go straight to AnalyticsTracker, some carrying the mall name as
 * a second value, while search, mall click, pin and unpin events are built with EventBuilder and
 * sent at the end of the chain. The event names are literal strings, so changing one changes what
 * is recorded.
 */
package app;

import o.AnalyticsTracker;
import o.EventBuilder;

// Analytics events of the shopping mall screens
public final class MallAnalytics {
    public static final MallAnalytics INSTANCE = new MallAnalytics();

    private MallAnalytics() {
    }

    public static final void trackWwwLinkClick() {
        // The $default form with mask 2 and null leaves the second argument to the tracker's own
        // default; only the event name is supplied.
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "shppingMallView_wwwLink", null, 2, null);
    }

    public static final void trackMapWithDirectionClick() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "shppingMallView_mapWithDirection", null, 2, null);
    }

    public static final void trackUnpinMall() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "unpinMall", null, 2, null);
    }

    /**
     * Pinning is recorded here as a click, while trackMallPin sends a separate mallPin event with
     * the mall name; each call sends only its own event.
     */
    public static final void trackPinMall() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "pinMall", null, 2, null);
    }

    public static final void trackOffersTab(String mallName) {
        NullChecks.checkParameterNotNull(mallName, "");
        // The mall name goes in as the event's second value, so the same tab event can be told
        // apart per mall.
        AnalyticsTracker.INSTANCE.trackEvent("shpmll-offersTab", mallName);
    }

    public static final void trackBrandsTab(String mallName) {
        NullChecks.checkParameterNotNull(mallName, "");
        AnalyticsTracker.INSTANCE.trackEvent("shpmll-brandsTab", mallName);
    }

    public static final void trackRestaurantsTab(String mallName) {
        NullChecks.checkParameterNotNull(mallName, "");
        AnalyticsTracker.INSTANCE.trackEvent("shpmll-restaurantsTab", mallName);
    }

    public static final void trackDetailsTab(String mallName) {
        NullChecks.checkParameterNotNull(mallName, "");
        AnalyticsTracker.INSTANCE.trackEvent("shpmll-detailsTab", mallName);
    }

    public static final void trackMallSearch(String query) {
        NullChecks.checkParameterNotNull(query, "");
        // Nothing is sent until send() ends the builder chain.
        new EventBuilder("mallSearch").withQuery(query).send();
    }

    public static final void trackMallClick(String mallName, String value) {
        NullChecks.checkParameterNotNull(mallName, "");
        NullChecks.checkParameterNotNull(value, "");
        new EventBuilder("mallClick").withMall(mallName).withValue(value).send();
    }

    public static final void trackMallPin(String mallName) {
        NullChecks.checkParameterNotNull(mallName, "");
        new EventBuilder("mallPin").withMall(mallName).send();
    }

    public static final void trackMallUnpin(String mallName) {
        NullChecks.checkParameterNotNull(mallName, "");
        new EventBuilder("mallUnpin").withMall(mallName).send();
    }

    public static final void trackReceiptsCardOpen() {
        // Reported as a view rather than a click.
        AnalyticsTracker.trackView$default(AnalyticsTracker.INSTANCE, "shpmll-receiptsLCardOpen", null, 2, null);
    }

    public static final void trackChooseMallScreen() {
        // These screen events also use the $default form, leaving the second argument to the
        // tracker's default.
        AnalyticsTracker.trackEvent$default(AnalyticsTracker.INSTANCE, "chooseShoppingMallScrn", null, 2, null);
    }

    public static final void trackMallListPage() {
        AnalyticsTracker.trackEvent$default(AnalyticsTracker.INSTANCE, "shppingMallsLstPage", null, 2, null);
    }

    public static final void trackMallListBackClick() {
        AnalyticsTracker.trackEvent$default(AnalyticsTracker.INSTANCE, "shppingMallsLstPage_backBtn", null, 2, null);
    }
}
