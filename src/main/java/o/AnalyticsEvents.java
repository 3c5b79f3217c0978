/*
 * Turns user-interface happenings into named analytics events and hands them to
 * AnalyticsTracker.INSTANCE. Plain screens, clicks and actions go through the tracker's
 * trackScreen$default, trackClick$default and trackAction$default helpers with a fixed event name.
 * Events that carry data build an EventBuilder, chain params, values, labels, lists or an
 * InteractionKind.ACTION, and finish with track(); one path passes the builder to
 * AnalyticsTracker.send instead. Most methods are static, but a subset is declared on the instance
 * and must be reached through the INSTANCE singleton. No state is kept between calls, and each
 * call sends at most one event.
 */
package o;

import java.util.Arrays;
import java.util.List;

import pl.ixvenia.datasource.model.core.WidgetTab;

/**
 * Final holder of event helpers with a private constructor, so the only instance is the one
 * created in the static block.
 */
public final class AnalyticsEvents {

    /**
     * The single instance, needed to call the non-static helpers such as the change-order and
     * push-list methods; it is assigned during class initialization, before any caller can read
     * it.
     */
    public static final AnalyticsEvents INSTANCE;

    private AnalyticsEvents() {
    }

    static {
        // Created eagerly when the class is first loaded, so INSTANCE is never seen unset by
        // callers outside this class.
        AnalyticsEvents analyticsEvents = new AnalyticsEvents();
        INSTANCE = analyticsEvents;
    }

    /**
     * Passes brandId straight to trackEventValue under the fixed name, with no null check here,
     * unlike the like/unlike brand helpers further down.
     */
    public static final void trackBrandClick(String brandId) {
        AnalyticsTracker.INSTANCE.trackEventValue("common-brandClick", brandId);
    }

    /**
     * Both arguments are checked before anything is built; the id is added as the first value and
     * the name as the second, and the event is marked as a click.
     */
    public static final void trackStartClick(String categoryId, String categoryName) {
        ParamChecker.requireNotNull(categoryId, "");
        ParamChecker.requireNotNull(categoryName, "");
        new EventBuilder("startClick").addValue(categoryId).addValue(categoryName).setAction(InteractionKind.ACTION.CLICK).track();
    }

    public static final void trackWelcomeScreen() {
        // Mask 2 follows the same convention as the bridges in this file: bit 2 asks for the
        // default of the second argument, so the null passed in that slot is not the value used.
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "welcomeScreenDisp", null, 2, null);
    }

    /**
     * The flag is sent as text, so true becomes the value "true" after the city value; no action
     * kind is set on this event.
     */
    public static final void trackCitySave(String city, boolean bySearch) {
        ParamChecker.requireNotNull(city, "");
        new EventBuilder("citySaveClick").addValue(city).addValue(String.valueOf(bySearch)).track();
    }

    public static final void trackViewDetailsSwipe() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "viewDtails_navigateSwipe", null, 2, null);
    }

    public static final void trackMapScreen() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "map", null, 2, null);
    }

    public static final void trackMapBack() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "map_backBtn", null, 2, null);
    }

    /**
     * The title is appended to the screen name, so a title of "Pizza" is reported as the screen
     * "smartTileDtails:Pizza"; a title containing a colon makes the combined name ambiguous to
     * split.
     */
    public static final void trackSmartTileDetails(String title) {
        ParamChecker.requireNotNull(title, "");
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "smartTileDtails:" + title, null, 2, null);
    }

    public static final void trackSmartTileDetailsOpenMap() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "smartTileDtailsName_openMap", null, 2, null);
    }

    public static final void trackSmartTileDetailsBack() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "smartTileDtailsName_backBtn", null, 2, null);
    }

    public static final void trackContactPageScreen() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "contactPage", null, 2, null);
    }

    public static final void trackContactAddName() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "contactPage_addName", null, 2, null);
    }

    public static final void trackContactAddEmail() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "contactPage_addEmail", null, 2, null);
    }

    public static final void trackContactSelectReason() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "contactPage_selectReason", null, 2, null);
    }

    public static final void trackContactMessage() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "contactPage_message", null, 2, null);
    }

    public static final void trackContactSend() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "contactPage_sendBtn", null, 2, null);
    }

    public static final void trackContactBack() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "contactPage_backBtn", null, 2, null);
    }

    // Default-argument bridge: bit 2 of the mask substitutes "null" for locationId.
    public static void trackDiscountClick$default(String id, String locationId, int i, Object obj) {
        // Only bit 2 is examined: a mask of 2 or 3 replaces locationId, while a mask of 0 or 1
        // passes the caller's value through unchanged.
        if ((i & 2) != 0) {
            // The substitute is the four-letter text, not a null reference, so it passes the null
            // check in trackDiscountClick.
            locationId = "null";
        }
        trackDiscountClick(id, locationId);
    }

    /**
     * The discount id goes in as a param and the location id as a value, after the click action is
     * set; both must be non-null.
     */
    public static final void trackDiscountClick(String id, String locationId) {
        ParamChecker.requireNotNull(id, "");
        ParamChecker.requireNotNull(locationId, "");
        new EventBuilder("common-discountClick").setAction(InteractionKind.ACTION.CLICK).addParam(id).addValue(locationId).track();
    }

    /**
     * Only id is checked; a null screenParam is replaced with an empty string rather than
     * rejected, so the param slot is always filled.
     */
    public static final void trackDiscountView(String screenParam, String id) {
        ParamChecker.requireNotNull(id, "");
        new EventBuilder("common-discountView").setAction(InteractionKind.ACTION.VIEW).addParam(screenParam == null ? "" : screenParam).addValue(id).track();
    }

    // Default-argument bridge: bit 4 of the mask substitutes "null" for the id.
    public static void trackDiscountReaction$default(String str, boolean z, String str2, int i, Object obj) {
        // Bit 4 corresponds to the third argument; a mask of 4 turns any id into "null", while
        // bits 1 and 2 leave every argument as given.
        if ((i & 4) != 0) {
            str2 = "null";
        }
        trackDiscountReaction(str, z, str2);
    }

    /**
     * One method serves both reactions: the boolean picks the event name, true giving
     * common-discountLike and false common-discountDislike, while the click action, param and
     * value are built the same way.
     */
    public static final void trackDiscountReaction(String screenParam, boolean positive, String id) {
        ParamChecker.requireNotNull(id, "");
        String eventModel = positive ? "common-discountLike" : "common-discountDislike";
        new EventBuilder(eventModel).setAction(InteractionKind.ACTION.CLICK).addParam(screenParam == null ? "" : screenParam).addValue(id).track();
    }

    /**
     * Views go through trackEvent while clicks in the next method go through trackEventValue, so
     * the two flyer events reach the tracker through different calls.
     */
    public static final void trackFlyerView(String flyerId) {
        AnalyticsTracker.INSTANCE.trackEvent("common-FlyerView", flyerId);
    }

    public static final void trackFlyerClick(String flyerId) {
        AnalyticsTracker.INSTANCE.trackEventValue("common-FlyerClick", flyerId);
    }

    /**
     * Instance method, reached through INSTANCE; the enum constant's declared name is sent, so
     * renaming a WidgetTab.Type constant changes the reported value.
     */
    public final void trackChangeOrderTabButton(WidgetTab.Type tabType) {
        ParamChecker.requireNotNull(tabType, "");
        new EventBuilder("common-changeOrderTabButton").setAction(InteractionKind.ACTION.CLICK).addValue(tabType.name()).track();
    }

    public final void trackChangeOrderSave(WidgetTab.Type tabType) {
        ParamChecker.requireNotNull(tabType, "");
        // Unlike the tab-button event, the tab is sent as a named "Tab" param pair instead of a
        // bare value.
        new EventBuilder("common-changeOrderSave").addParamPair("Tab", tabType.name()).setAction(InteractionKind.ACTION.CLICK).track();
    }

    public final void trackChangeOrderNoSave(WidgetTab.Type tabType) {
        ParamChecker.requireNotNull(tabType, "");
        new EventBuilder("common-changeOrderNoSave").addParamPair("Tab", tabType.name()).setAction(InteractionKind.ACTION.CLICK).track();
    }

    /**
     * Marked as a long click rather than a click; the moved entry's name is added as a plain param
     * after the "Tab" pair.
     */
    public final void trackChangeOrderMove(WidgetTab.Type tabType, String sourceEntryName) {
        ParamChecker.requireNotNull(tabType, "");
        ParamChecker.requireNotNull(sourceEntryName, "");
        new EventBuilder("common-changeOrderMove").addParamPair("Tab", tabType.name()).addParam(sourceEntryName).setAction(InteractionKind.ACTION.LONG_CLICK).track();
    }

    public final void trackChangeOrderConfirm(WidgetTab.Type tabType) {
        ParamChecker.requireNotNull(tabType, "");
        new EventBuilder("common-changeOrderConfirm").addParamPair("Tab", tabType.name()).setAction(InteractionKind.ACTION.CLICK).track();
    }

    public static final void trackAppRatingStarsScreen() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "appRatingStarsScrn", null, 2, null);
    }

    /**
     * Returns RatingResult.SHOWN after sending a click only when stars lies in 1 to 5 inclusive;
     * any other count sends nothing and returns null, so callers must handle null.
     */
    public static final RatingResult trackAppRatingStars(int stars) {
        RatingResult result;
        // Range test written as a conditional: stars of 0 fails the first comparison, 6 fails the
        // second, and 3 passes both.
        if (1 <= stars ? stars <= 5 : false) {
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            kotlin.jvm.internal.StringCompanionObject ratingSource = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            // The count is formatted into the click name, so 3 stars gives "appRatingStarsScrn_3";
            // String.format here uses the default locale for the digits.
            String value = String.format("appRatingStarsScrn_%d", Arrays.copyOf(new Object[]{Integer.valueOf(stars)}, 1));
            // The formatted name is checked before it is handed to the tracker.
            ParamChecker.checkNotNullValue(value, "");
            AnalyticsTracker.trackClick$default(tracker, value, null, 2, null);
            result = RatingResult.SHOWN;
        } else {
            result = null;
        }
        return result;
    }

    public static final void trackAppRatingCancel() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "appRatingStarsScrn_cancel", null, 2, null);
    }

    public static final void trackStoreRatingGoToStore() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "storeRatingScrn_goToStore", null, 2, null);
    }

    public static final void trackAboutApp() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "aboutGoodie", null, 2, null);
    }

    public static final void trackFaq() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "faq", null, 2, null);
    }

    public static final void trackFaqExpandSection() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "faq_expandSection", null, 2, null);
    }

    public static final void trackFaqHideSection() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "faq_hideSection", null, 2, null);
    }

    public static final void trackFaqBack() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "faq_backBtn", null, 2, null);
    }

    public static final void trackRegulations() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "regulations", null, 2, null);
    }

    public static final void trackRegulationsBack() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "regulations_backBtn", null, 2, null);
    }

    public static final void trackPrivacyPolicy() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "privacyPolicy", null, 2, null);
    }

    public static final void trackPrivacyPolicyBack() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "privacyPolicy_backBtn", null, 2, null);
    }

    public static final void trackOptionalAppUpdate() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "optionalAppUpdate", null, 2, null);
    }

    public static final void trackOptionalAppUpdateUpdate() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "optionalAppUpdate_update", null, 2, null);
    }

    public static final void trackOptionalAppUpdateSkip() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "optionalAppUpdate_skip", null, 2, null);
    }

    public static final void trackRequiredAppUpdate() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "requiredAppUpdate", null, 2, null);
    }

    public static final void trackRequiredAppUpdateUpdate() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "requiredAppUpdate_update", null, 2, null);
    }

    public static final void trackHomepageMoreDisc() {
        AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "HomepageMoreDisc", null, 2, null);
    }

    /**
     * Each non-null list is appended in the fixed order emotions, object kinds, actions, object
     * parts; null lists are skipped, so with emotions null and objectKinds ["a"] the first list in
     * the event is objectKinds.
     */
    public static final void trackPredefinedSearch(List<String> emotions, List<String> objectKinds, List<String> actions, List<String> objectParts) {
        EventBuilder model = new EventBuilder("predefSearch");
        if (emotions != null) {
            model.addList(emotions);
        }
        if (objectKinds != null) {
            model.addList(objectKinds);
        }
        if (actions != null) {
            model.addList(actions);
        }
        if (objectParts != null) {
            model.addList(objectParts);
        }
        // Sent through AnalyticsTracker.send with the builder rather than the builder's own
        // track(), and no action kind is set.
        AnalyticsTracker.send(model);
    }

    public static final void trackCategoryClick(String categoryId, String categoryName) {
        ParamChecker.requireNotNull(categoryId, "");
        ParamChecker.requireNotNull(categoryName, "");
        // The id goes in as a param and the name as a label, whereas the start-click event above
        // sends both as values.
        new EventBuilder("categoryClick").addParam(categoryId).addLabel(categoryName).track();
    }

    public static final void trackCategoryMoreClick(String type, String value) {
        ParamChecker.requireNotNull(type, "");
        ParamChecker.requireNotNull(value, "");
        new EventBuilder("categoryMoreClick").addParam(type).addLabel(value).track();
    }

    public static final void trackGeoPointMatch(String adId) {
        ParamChecker.requireNotNull(adId, "");
        new EventBuilder("geoPointMatch").addParam(adId).track();
    }

    /**
     * The load time arrives already as text; id, name and time are added as values in that order.
     */
    public static final void trackScreenImageLoadTime(String id, String name, String time) {
        ParamChecker.requireNotNull(id, "");
        ParamChecker.requireNotNull(name, "");
        ParamChecker.requireNotNull(time, "");
        new EventBuilder("screenImageLoadTime").addValue(id).addValue(name).addValue(time).track();
    }

    public static final void trackVideoStarted(String url) {
        ParamChecker.requireNotNull(url, "");
        // The URL is sent as a label, the same slot used by the other video events, which add
        // their extra detail as a value.
        new EventBuilder("videoStarted").addLabel(url).track();
    }

    public static final void trackVideoLayerClosed(String url) {
        ParamChecker.requireNotNull(url, "");
        new EventBuilder("videoLayerClosed").addLabel(url).track();
    }

    public static final void trackVideoPause(String url, String currentPosition) {
        ParamChecker.requireNotNull(url, "");
        ParamChecker.requireNotNull(currentPosition, "");
        new EventBuilder("videoPause").addLabel(url).addValue(currentPosition).track();
    }

    public static final void trackVideoError(String url, String message) {
        ParamChecker.requireNotNull(url, "");
        ParamChecker.requireNotNull(message, "");
        new EventBuilder("videoError").addLabel(url).addValue(message).track();
    }

    public static final void trackEventShare(String screenParam, String id) {
        ParamChecker.requireNotNull(id, "");
        // As with the discount view, a null screenParam becomes an empty param and only id is
        // required.
        new EventBuilder("eventShare").addParam(screenParam == null ? "" : screenParam).addValue(id).track();
    }

    public static final void trackStampLightClick(String id, String stampType) {
        ParamChecker.requireNotNull(id, "");
        ParamChecker.requireNotNull(stampType, "");
        // Here the id is a label and the stamp type a value, while the no-camera event below swaps
        // these to param and label.
        new EventBuilder("stampLightClick").addLabel(id).addValue(stampType).track();
    }

    public static final void trackStampNoCamera(String id, String stampType) {
        ParamChecker.requireNotNull(id, "");
        ParamChecker.requireNotNull(stampType, "");
        new EventBuilder("stampNoCamera").addParam(id).addLabel(stampType).track();
    }

    public static final void trackStepperValueIncrease() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-stepperValueIncrease", null, 2, null);
    }

    public static final void trackStepperValueDecrease() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-stepperValueDecrease", null, 2, null);
    }

    public static final void trackSearchEdit() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-searchEdit", null, 2, null);
    }

    public static final void trackSearchGlassEdit() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-searchGlassEdit", null, 2, null);
    }

    public static final void trackBack() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-back", null, 2, null);
    }

    public static final void trackNext() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-next", null, 2, null);
    }

    public static final void trackSearch() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-search", null, 2, null);
    }

    public static final void trackExit() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-exit", null, 2, null);
    }

    public static final void trackLogin() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-login", null, 2, null);
    }

    public static final void trackRegister() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-register", null, 2, null);
    }

    public static final void trackSave() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-save", null, 2, null);
    }

    public static final void trackSystemSettings() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-systemSettings", null, 2, null);
    }

    /**
     * Sends the same action name as trackSystemSettings, so the two calls are indistinguishable in
     * the reported data.
     */
    public static final void trackSystemSettingsClick() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-systemSettings", null, 2, null);
    }

    public static final void trackPushSettingsOpen() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-pushStngsOpen", null, 2, null);
    }

    public static final void trackNotFoundInbox() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-notfoundInbox", null, 2, null);
    }

    public static final void trackPasswordReceived() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-passwordReceived", null, 2, null);
    }

    public static final void trackPasswordSend() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-passwordSend", null, 2, null);
    }

    public static final void trackUserLocation(String latitude, String longitude) {
        ParamChecker.requireNotNull(latitude, "");
        ParamChecker.requireNotNull(longitude, "");
        // Coordinates are passed as strings, latitude before longitude, and the event is tagged
        // with the LOCATION action.
        new EventBuilder("common-userLocation").addValue(latitude).addValue(longitude).setAction(InteractionKind.ACTION.LOCATION).track();
    }

    public static final void trackLikeBrand(String id) {
        ParamChecker.requireNotNull(id, "");
        // The brand id is required here before being sent as the event value; the unlike event
        // uses the same shape under its own name.
        AnalyticsTracker.INSTANCE.trackEventValue("common-likeBrand", id);
    }

    public static final void trackUnlikeBrand(String id) {
        ParamChecker.requireNotNull(id, "");
        AnalyticsTracker.INSTANCE.trackEventValue("common-unlikeBrand", id);
    }

    public static final void trackSplashOpen() {
        // Built through EventBuilder only to attach the DISPLAY action, since no params or values
        // are added.
        new EventBuilder("common-splashOpen").setAction(InteractionKind.ACTION.DISPLAY).track();
    }

    public static final void trackSplashRegister() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-splashRegister", null, 2, null);
    }

    public final void trackPushSysSettingsOpen() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-pushSysStngsOpen", null, 2, null);
    }

    public final void trackPushList() {
        // Instance method tagged with the SWIPE action and no values.
        new EventBuilder("common-pushList").setAction(InteractionKind.ACTION.SWIPE).track();
    }

    public final void trackPushOpen(String id) {
        ParamChecker.requireNotNull(id, "");
        // Reported under the notification-inbox prefix rather than the common one, with the push
        // id as the value.
        AnalyticsTracker.INSTANCE.trackEventValue("ntinbx-pushOpen", id);
    }

    public final void trackSubjectChange() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "common-subjectChange", null, 2, null);
    }

    public static final void trackAppOffLineAnimation() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "common-appOffLineAnimation", null, 2, null);
    }

    public static final void trackSubjectSelect() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "common-subjectSelect", null, 2, null);
    }

    public static final void trackAppRateScreen() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "common-appRateScreen", null, 2, null);
    }

    public static final void trackPushSettingsPopUp() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "common-pushStngsPopUp", null, 2, null);
    }

    public final void trackAppOffLineAnimationOpen() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "common-appOffLineAnimationOpen", null, 2, null);
    }

    public final void trackLoyaltyTab() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "btmbar-loyaltyTab", null, 2, null);
    }

    public final void trackFavTab() {
        AnalyticsTracker.trackAction$default(AnalyticsTracker.INSTANCE, "btmbar-favTab", null, 2, null);
    }

    public static final void trackInboxView() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "ntinbx-view", null, 2, null);
    }

    public static final void trackInboxEmpty() {
        AnalyticsTracker.trackScreen$default(AnalyticsTracker.INSTANCE, "ntinbx-empty", null, 2, null);
    }

    public static final void trackScreenDisplay(String startScreen) {
        ParamChecker.requireNotNull(startScreen, "");
        // The start screen is sent as a named "startScreen" pair, not as a positional param.
        new EventBuilder("screenDisp").addParamPair("startScreen", startScreen).track();
    }

    /**
     * All five arguments must be non-null, so callers without a deep link or message id have to
     * pass text such as an empty string.
     */
    public static final void trackNotificationClick(String id, String startScreen, String notificationTitle, String firebaseMessageId, String deepLink) {
        ParamChecker.requireNotNull(id, "");
        ParamChecker.requireNotNull(startScreen, "");
        ParamChecker.requireNotNull(notificationTitle, "");
        ParamChecker.requireNotNull(firebaseMessageId, "");
        ParamChecker.requireNotNull(deepLink, "");
        // The start screen becomes the param and the remaining four are values in the order id,
        // title, message id, deep link.
        new EventBuilder("notificationClick").addParam(startScreen).addValue(id).addValue(notificationTitle).addValue(firebaseMessageId).addValue(deepLink).track();
    }

    public static final void trackOnboard(String name) {
        // No check is made here; a null name is sent as an empty value under the VIEW action.
        new EventBuilder("common-onboard").setAction(InteractionKind.ACTION.VIEW).addValue(name == null ? "" : name).track();
    }

    public static final void trackOnboardScreenDisplay(String name, int step) {
        ParamChecker.requireNotNull(name, "");
        // The step number is sent as decimal text through addStep, so step 2 is reported as "2"
        // next to the screen name param.
        new EventBuilder("onbrdg-screenDisp").setAction(InteractionKind.ACTION.VIEW).addParam(name).addStep(String.valueOf(step)).track();
    }
}
