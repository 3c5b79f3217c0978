/*
 * Gives each screen event a fixed name and passes it to AnalyticsTracker as a click, screen, view,
 * action or event. The only shared state is the static screen name stored by setScreen, which
 * onResume and onBackPressed reuse. Call setScreen before them, otherwise a resume reports
 * "screenDisp" and a back press reports "_backBtn". No event is held back: each call is forwarded
 * at once.
 */
package o;

/**
 * The screens' analytics front: each call names one event and hands it on to AnalyticsTracker.
 * INSTANCE and instance are the one tracker; the *Default methods are Kotlin default-argument
 * bridges (bit 2 of the mask: the value was left out).
 */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();
    public static final Tracker instance = INSTANCE;

    /**
     * Holds the last name given to setScreen. It is empty until then and is never null, because
     * setScreen turns null into "".
     */
    private static String screen = "";

    private Tracker() {
    }

    private static void click(String name, String value) {
        AnalyticsTracker.INSTANCE.trackClick(name, value);
    }

    private static void screen(String name, String value) {
        AnalyticsTracker.INSTANCE.trackScreen(name, value);
    }

    // Generic events with a name and an optional value.

    public static void trackClick(String name, String value) {
        click(name, value);
    }

    /**
     * Instance form with no value, reached through INSTANCE or instance.
     */
    public void trackClick(String name) {
        click(name, null);
    }

    public void trackView(String name) {
        // Reported through trackView, so it arrives as a view event and not as a screen event.
        AnalyticsTracker.INSTANCE.trackView(name, null);
    }

    public static void trackAction(String name, String value) {
        AnalyticsTracker.INSTANCE.trackAction(name, value);
    }

    public static void trackEvent(String name, String value) {
        AnalyticsTracker.INSTANCE.trackEvent(name, value);
    }

    public static void trackScreen(String name) {
        screen(name, null);
    }

    public static void trackClickDefault(Tracker tracker, String name, String value, int mask, Object marker) {
        // A mask of 2 sends null and a mask of 0 sends the value.
        trackClick(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackActionDefault(Tracker tracker, String name, String value, int mask, Object marker) {
        trackAction(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackDisplayDefault(Tracker tracker, String name, String value, int mask, Object marker) {
        // Reports a screen event through screen(), not through a separate display call.
        screen(name, (mask & 2) != 0 ? null : value);
    }

    // Screen display, resume and back of the screen set last (setScreen), or the generic one.

    public static void setScreen(String itemId, String screenName) {
        // Null is turned into "" so that the isEmpty check and the "_backBtn" concatenation below
        // work.
        screen = screenName == null ? "" : screenName;
        // The screen name is sent as the event name and itemId as its value. For example,
        // setScreen("42", "offers") sends screen "offers" with value "42".
        screen(screen, itemId);
    }

    public static void trackScreen() {
        screen("screenDisp", null);
    }

    public static void trackScreenView() {
        trackScreen();
    }

    public static void onCreateScreen() {
        // Reports the same "myProfile" screen event as onResumeScreen, so creating and resuming
        // the screen cannot be told apart.
        screen("myProfile", null);
    }

    public static void onResumeScreen() {
        screen("myProfile", null);
    }

    public static void onResume() {
        // Before any setScreen this reports "screenDisp". After setScreen(id, "offers") it reports
        // "offers".
        screen(screen.isEmpty() ? "screenDisp" : screen, null);
    }

    public static void trackResume() {
        onResume();
    }

    public static void onBackPressed() {
        // With the stored screen "offers" this sends "offers_backBtn". Before any setScreen it
        // sends "_backBtn".
        click(screen + "_backBtn", null);
    }

    public static void trackWelcomeScreen() {
        screen("welcome_screen", null);
    }

    // Profile editing.

    public static void onSaveClick() {
        click("myProfile_saveBtn1", null);
    }

    public static void onChangePasswordClick() {
        click("myProfile_changePassword", null);
    }

    public static void onConfirmEmailClick() {
        click("myProfile_confirmEmail", null);
    }

    public static void onChangeEmailClick() {
        click("myProfile_changeEmail", null);
    }

    public static void onAddCardClick() {
        click("myProfile_addCard", null);
    }

    public static void onRemoveCardClick(String cardId) {
        // The card id goes out as the click's value.
        click("myProfile_removeCard", cardId);
    }

    // Start, cards, brands, discounts and flyers.

    public static void trackRegisterClick() {
        // Sent as a click, even though the name reads like a screen.
        click("registration_screen", null);
    }

    public static void trackLocation(String latitude, String longitude) {
        // Joins the two strings with a comma, so "52.1" and "21.0" give "52.1,21.0". A null
        // coordinate becomes the text "null".
        AnalyticsTracker.INSTANCE.trackEvent("userLocation", latitude + "," + longitude);
    }

    public static void trackHomeClick() {
        click("addCard_home", null);
    }

    public static void trackSkip() {
        click("addCard_skip", null);
    }

    public static void trackConfirm() {
        click("addCard_confirm", null);
    }

    public static void trackScroll(int visibleItemsCount) {
        // The count is sent as a decimal string, so 7 becomes "7".
        AnalyticsTracker.INSTANCE.trackAction("brands_scroll", String.valueOf(visibleItemsCount));
    }

    public static void trackDirection(String direction) {
        AnalyticsTracker.INSTANCE.trackAction("selectBrands_scroll", direction);
    }

    public static void trackSearchTap() {
        click("selectBrands_search", null);
    }

    public static void trackHeaderClick() {
        click("cshbck-brandsHeader", null);
    }

    public static void trackMoreClick() {
        click("cshbck-brandsMore", null);
    }

    public static void trackDateFilter(Object value) {
        // String.valueOf turns a null value into "null", so the click always carries a value.
        click("discounts_dateFilter", String.valueOf(value));
    }

    public static void trackSortOrder(Object value) {
        click("discounts_sortOrder", String.valueOf(value));
    }

    public static void trackOpenFilters() {
        click("discounts_filters", null);
    }

    public static void trackResetFilters() {
        click("discounts_filtersReset", null);
    }

    public static void trackEmptyState() {
        // Sent as a screen event, not as a click.
        screen("discounts_empty", null);
    }

    public static void trackClickEnd() {
        click("flyerPageView_end", null);
    }

    public static void trackOpenBrand() {
        click("flyerMultiView_brandLogo", null);
    }

    public static void trackOpenBrandList() {
        click("flyerMultiView_allOffrs", null);
    }

    public static void trackOpenMap() {
        click("flyerMultiView_viewMap", null);
    }

    public static void trackShare() {
        click("flyerMultiView_share", null);
    }

    public static void trackClose() {
        click("toolbar_close", null);
    }

    // Events are handed on as they come; there is no queue to flush.
    public static void flushEvents() {
    }
}
