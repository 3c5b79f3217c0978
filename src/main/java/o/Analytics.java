package o;

/**
 * The start screen's analytics calls: each hands its event on to the app's trackers (Tracker,
 * AnalyticsTracker).
 */
public final class Analytics {

    /** The instance that the stamp prize list calls its (static) tracking methods through. */
    public static final Analytics TRACKER = new Analytics();

    /** The same instance under the name that the shopping list screen calls its tracking methods through. */
    public static final Analytics INSTANCE = TRACKER;

    private Analytics() {
    }

    /** Gift card personalization: a mode (graphics, animation, own picture) or a wish category was picked. */
    public static void trackGraphicsModeClick() {
        AnalyticsTracker.INSTANCE.trackClick("giftCard-graphicsMode", null);
    }

    public static void trackAnimationModeClick() {
        AnalyticsTracker.INSTANCE.trackClick("giftCard-animationMode", null);
    }

    public static void trackUserCustomModeClick() {
        AnalyticsTracker.INSTANCE.trackClick("giftCard-userCustomMode", null);
    }

    public static void trackCategoryFilter() {
        AnalyticsTracker.INSTANCE.trackClick("giftCard-wishCategory", null);
    }

    /** Stamp prize list: the receipt collect dialog was cancelled or confirmed. */
    public static void trackReceiptDialogCancelled() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-receiptDialogCancel", null);
    }

    public static void trackReceiptDialogConfirmed() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-receiptDialogConfirm", null);
    }

    /** Stamp prize list: a receipt reward, a standard receipt reward, a link or the QR scanner was opened. */
    public static void trackReceiptRewardClicked() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-receiptReward", null);
    }

    public static void trackStandardReceiptClicked() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-standardReceiptReward", null);
    }

    public static void trackLinkOpened() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-link", null);
    }

    public static void trackQrScannerOpened() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-qrScanner", null);
    }

    public static void onResume() {
        Tracker.onResume();
    }

    /** The home malls widget (o.ShoppingMallsSuggestionsView): a mall, its last row, its header button. */
    public static void trackShoppingMallClicked(String mallId) {
        AnalyticsTracker.INSTANCE.trackClick("shoppingMalls_mall", mallId);
    }

    public static void trackMoreClicked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingMalls_more", null);
    }

    public static void trackHeaderButtonClicked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingMalls_header", null);
    }

    /** The shopping malls suggestions list was scrolled to the given position. */
    public static void trackShoppingMallsScrolled(int position) {
        AnalyticsTracker.INSTANCE.trackAction("shoppingMalls_scroll", String.valueOf(position));
    }

    public static void trackLoginClick() {
        AnalyticsTracker.INSTANCE.trackClick("signinStartClick", null);
    }

    /** A loyalty program was opened from the given place (a card's details, the landing page). */
    public static void trackProgramOpened(String programId, String from) {
        AnalyticsTracker.INSTANCE.trackView("programOpened_" + from, programId);
    }

    public static void logEvent(String name, String value) {
        AnalyticsTracker.INSTANCE.trackEvent(name, value);
    }

    /** The cashback details screen of a brand was shown. */
    public static void trackScreen() {
        AnalyticsTracker.INSTANCE.trackView("cshbck-brandCashbackDetails", null);
    }

    /** The mall details screen was shown, opened from the given screen. */
    public static void trackScreen(String mallId, String screenName) {
        common.Analytics.track(new common.EventBuilder("shoppingMall-details").withParams(mallId, screenName));
    }

    /** The server confirmed that the mall is observed (common.Analytics.logObserved). */
    public static void trackObserve(String mallId) {
        common.Analytics.logObserved(mallId);
    }

    public static void trackUnobserve(String mallId) {
        common.Analytics.logUnobserved(mallId);
    }

    /** The mall's heart was tapped to observe it (before the server answers). */
    public static void trackFavouriteAdded() {
        common.Analytics.logObserved();
    }

    public static void trackFavouriteRemoved() {
        common.Analytics.logUnobserved();
    }

    public static void track(AnalyticsEvent event) {
        EventTracker.track(event);
    }

    /** An event under name, labelled with label (e.g. the program that it concerns). */
    public static void track(String label, String name) {
        track(new EventBuilder(name).addLabel(label == null ? "" : label).build());
    }

    /** A mall's gastronomy tab was shown. */
    public static void trackGastronomyView(String mallId) {
        AnalyticsTracker.INSTANCE.trackView("mallGastronomy", mallId);
    }

    /** A mall's shops tab was shown. */
    public static void trackShopsView(String mallId) {
        AnalyticsTracker.INSTANCE.trackView("mallShops", mallId);
    }

    /** A mall's details tab was shown. */
    public static void trackDetailsView(String mallId) {
        AnalyticsTracker.INSTANCE.trackView("mallDetails", mallId);
    }

    public static void trackWebsiteClick() {
        AnalyticsTracker.INSTANCE.trackClick("mallWebsiteClick", null);
    }

    public static void trackDirectionsClick() {
        AnalyticsTracker.INSTANCE.trackClick("mallDirectionsClick", null);
    }

    /** The location permission screen: its description's link, "allow" and "not now" were tapped. */
    public static void logLinkClick() {
        AnalyticsTracker.INSTANCE.trackClick("locationPermissionLinkClick", null);
    }

    public static void logAllowClick() {
        AnalyticsTracker.INSTANCE.trackClick("locationPermissionAllowClick", null);
    }

    public static void logPermissionCheck() {
        AnalyticsTracker.INSTANCE.trackClick("locationPermissionNotNowClick", null);
    }

    /** The email-not-verified screen was shown. */
    public static void trackScreenView() {
        AnalyticsTracker.INSTANCE.trackView("cshbck-emailNotVerified", null);
    }

    /** The email-not-verified screen: "verify email" and "change email" were tapped. */

    public static void trackVerifyEmailClick() {
        AnalyticsTracker.INSTANCE.trackClick("cshbck-verifyEmail", null);
    }

    public static void trackChangeEmailClick() {
        AnalyticsTracker.INSTANCE.trackClick("cshbck-changeEmail", null);
    }

    /** The cashback dashboard: a brand was observed or no longer observed. */
    public static void trackObserved(String brandId) {
        AnalyticsTracker.INSTANCE.trackClick("cshbck-brandObserve", brandId);
    }

    public static void trackUnobserved(String brandId) {
        AnalyticsTracker.INSTANCE.trackClick("cshbck-brandUnobserve", brandId);
    }

    /** One shopping list: opened. */
    public static void logListOpened() {
        AnalyticsTracker.INSTANCE.trackView("shoppingList-products", null);
    }

    /** One shopping list: the products in the basket put back to buy. */
    public static void logRestoreProducts() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-restoreProducts", null);
    }

    /** One shopping list: the products in the basket deleted. */
    public static void logDeleteProducts() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-deleteProducts", null);
    }

    /** One shopping list: a product checked or unchecked. */
    public static void logProductChecked() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-productChecked", null);
    }

    /** One shopping list: a product opened for editing. */
    public static void logEditProduct() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-editProduct", null);
    }

    /** One shopping list: a product removed. */
    public static void logRemoveProduct() {
        AnalyticsTracker.INSTANCE.trackClick("shoppingList-removeProduct", null);
    }

    /** Profile editing: the save button, and the bank card removal's dialog cancelled. */
    public static void onSaveClick() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-save", null);
    }

    public static void onRemoveCardCancelled() {
        AnalyticsTracker.INSTANCE.trackClick("cshbckVAS-cardDeleteCancel", null);
    }

    /** A gift card payment went through: its payment id and amount (the payment result's purchase event). */
    public void logPaymentId(String paymentId, java.math.BigDecimal amount) {
        app.GiftCardEvents.INSTANCE.paymentSuccess(paymentId, amount);
    }

    /** The home loyalty card strip (o.LoyaltyCardListWidget): its header, a card, a suggested program, the last row, the empty state's call, a scroll. */
    public static void trackHeaderClick() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-cardsMore", null);
    }

    public static void trackCardClick(String cardId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-cardClick", cardId);
    }

    public static void trackProgramClick(String programId) {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-suggestedProgramClick", programId);
    }

    public static void trackAnimationShown() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-cardsAnimation", null);
    }

    public static void trackEmptyCtaClick() {
        AnalyticsTracker.INSTANCE.trackClick("yrgdie-cardsEmptyCTA", null);
    }

    /** direction 1 back, 2 forward; noCards while the strip shows suggested programs or nothing. */
    public static void trackCardsScrolled(int direction, boolean noCards) {
        AnalyticsTracker.INSTANCE.trackAction(noCards ? "yrgdie-programsScroll" : "yrgdie-cardsScroll", String.valueOf(direction));
    }
}
