/*
 * Sends flyer-screen analytics by turning each user action into a named event and handing it to
 * the shared tracker. Plain screen and click names go straight to AnalyticsTracker's screen, click
 * or screen-with-value calls. Events that carry ids are built on a fresh EventBuilder: category,
 * sub-category, labels, values, params and an action are chained on, then the event is sent. The
 * class keeps no state of its own. Some methods are static and others are reached through the
 * single INSTANCE, and one method returns its builder unsent.
 */
package o;

// Sends the analytics events for the flyer screens.
public final class FlyerAnalytics {

    /**
     * Sole instance, since the constructor is private; the non-static methods such as
     * trackViewerOpen can only be called through it.
     */
    public static final FlyerAnalytics INSTANCE = new FlyerAnalytics();

    private FlyerAnalytics() {
    }

    public static void trackFlyersMainScreen() {
        // The $default bridge fills in Kotlin default arguments: mask 2 (bit 1) marks the second
        // parameter as defaulted, so the null passed in that slot is ignored, and the trailing
        // null is the unused marker argument.
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "flyers-main", null, 2, null);
    }

    public static void trackMultiView() {
        new EventBuilder("flyerMultiView").setAction(TrackingEvent.Action.VIEW_ITEM).send();
    }

    public void trackViewerOpen(String flyerId) {
        AnalyticsTracker.INSTANCE.trackScreenWithValue("flyerViewerOpen", flyerId);
    }

    public static void trackMultiViewBrandLogo() {
        // Same default-argument call as the screen events: only the click name is supplied and the
        // second parameter keeps its default.
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerMultiView_brandLogo", null, 2, null);
    }

    public static void trackMultiViewAllOffers() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerMultiView_allOffrs", null, 2, null);
    }

    public static void trackMultiViewPageDetails() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerMultiView_viewPageDtails", null, 2, null);
    }

    public static void trackMultiViewMap() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerMultiView_viewMap", null, 2, null);
    }

    public static void trackMultiViewShare() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerMultiView_share", null, 2, null);
    }

    public static void trackMultiViewBack() {
        // Reported as a screen event, while the other multi-view buttons above are reported as
        // clicks.
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "flyerMultiView_backBtn", null, 2, null);
    }

    public void trackPageViewSwipe() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerPageView_navigateSwipe", null, 2, null);
    }

    public void trackPageViewShare() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "flyerPageView_share", null, 2, null);
    }

    public void trackPageViewBack() {
        // No setAction call here, unlike most builder-based events in this class.
        new EventBuilder("flyerPageView_backBtn").send();
    }

    public void trackProductNameEdit(String productName) {
        AnalyticsTracker.INSTANCE.trackScreenWithValue("flyers-prdNameEdit", productName);
    }

    public static void trackPagesClick(String flyerId, String pageId) {
        new EventBuilder("flyerPagesClick").setCategory(flyerId).setSubCategory(pageId).setAction(TrackingEvent.Action.CLICK).send();
    }

    public static void trackPageDetailsView(String flyerId, String pageId) {
        new EventBuilder("flyerPageDetailsView").setCategory(flyerId).setSubCategory(pageId).send();
    }

    public void trackPageBrowse(String flyerId) {
        new EventBuilder("flyers-pageBrowse").setCategory(flyerId).setAction(TrackingEvent.Action.SWIPE).send();
    }

    public void trackChangePage(String productId, String prdBkpId, String prdCliDescBkpId, String pageId) {
        // addValue is chained as prdBkpId, prdCliDescBkpId, productId, pageId, so productId is
        // sent both as the category and as the third value.
        new EventBuilder("flyers-changePage").setCategory(productId).addValue(prdBkpId).addValue(prdCliDescBkpId).addValue(productId).addValue(pageId).setAction(TrackingEvent.Action.SWIPE).send();
    }

    public void trackPageClick(String flyerId, String bannerId, String productId) {
        // flyerId is sent twice, as the category and as the flyerId param; bannerId goes in the
        // section and productId in the item.
        new EventBuilder("flyer-pageClick").setCategory(flyerId).addParam("flyerId", flyerId).setSection(bannerId).setItem(productId).setAction(TrackingEvent.Action.CLICK).send();
    }

    public void trackPageBannerView(String flyerId, String bannerId) {
        // Null ids become empty strings, so neither the category nor the one-element label array
        // holds null; a null bannerId, for example, yields labels {""}.
        new EventBuilder("flyer-pageBanner").setCategory(flyerId == null ? "" : flyerId).setLabels(new String[]{bannerId == null ? "" : bannerId}).setAction(TrackingEvent.Action.VIEW).send();
    }

    public void trackTaggingMode(String flyerId, String pageId, String productName) {
        // Only flyerId is null-guarded; pageId and productName go into the label array as given,
        // in that order.
        new EventBuilder("flyers-TaggingMode").setCategory(flyerId == null ? "" : flyerId).setLabels(new String[]{pageId, productName}).setAction(TrackingEvent.Action.CLICK).send();
    }

    public void trackProductBought(String flyerId, String bannerId, String productId) {
        // No null guards here: flyerId, bannerId and productId are passed as received.
        new EventBuilder("flyers-productBought").setCategory(flyerId).setLabels(new String[]{bannerId, productId}).setAction(TrackingEvent.Action.CLICK).send();
    }

    public static void trackFlyerClick(String flyerId, String subCategory, String label) {
        // subCategory and label default to empty strings, but flyerId is passed unguarded.
        new EventBuilder("flyerClick").setCategory(flyerId).setSubCategory(subCategory == null ? "" : subCategory).setLabels(new String[]{label == null ? "" : label}).send();
    }

    public void trackSaveProductOnShoppingList(String flyerId, String bannerId, String productId, String checked) {
        // The label parts are given in the order bannerId, productId, checked.
        new EventBuilder("flyers-savePrdOnShoppingList").setCategory(flyerId == null ? "" : flyerId).setLabelParts(bannerId, productId, checked).setAction(TrackingEvent.Action.CLICK).send();
    }

    public void trackGoToShoppingList(String flyerId, String sourcePage) {
        new EventBuilder("flyers-goToShoppingList").setCategory(flyerId == null ? "" : flyerId).addValue(sourcePage == null ? "" : sourcePage).setAction(TrackingEvent.Action.CLICK).send();
    }

    public void trackPageBannerImpression(String flyerId, String bannerId) {
        // The banner id travels as a named param rather than a label, the same shape the following
        // banner events use.
        new EventBuilder("flyer_pageBannerImpression").setAction(TrackingEvent.Action.VIEW).setCategory(flyerId).addParam("bannerId", bannerId).send();
    }

    public void trackPageBannerExternalLinkOpen(String flyerId, String bannerId) {
        new EventBuilder("flyer_pageBannerExternalLinkOpen").setAction(TrackingEvent.Action.CLICK).setCategory(flyerId).addParam("bannerId", bannerId).send();
    }

    public void trackPageBannerClick(String flyerId, String bannerId) {
        // Shares the event name flyer-pageBanner with trackPageBannerView; the two differ by
        // action (CLICK versus VIEW) and by carrying bannerId as a param instead of a label.
        new EventBuilder("flyer-pageBanner").setAction(TrackingEvent.Action.CLICK).setCategory(flyerId).addParam("bannerId", bannerId).send();
    }

    public void trackPageInternalBannerOpen(String flyerId, String bannerId) {
        new EventBuilder("flyer_pageInternalBannerOpen").setAction(TrackingEvent.Action.CLICK).setCategory(flyerId).addParam("bannerId", bannerId).send();
    }

    public void trackPageInternalBannerView(String flyerId, String bannerId) {
        new EventBuilder("flyer_pageInternalBanner").setAction(TrackingEvent.Action.VIEW).setCategory(flyerId).addParam("bannerId", bannerId).send();
    }

    // Returns the event unsent so the caller can add to it before sending.
    public EventBuilder buildDisplayOptionsEvent(String storeType, String storeTitle) {
        // Only the category and the storeTitle value are set and no action is chained, so any
        // action must come from the caller.
        return new EventBuilder("flyers-displayOptions").setCategory(storeType).addValue(storeTitle);
    }
}
