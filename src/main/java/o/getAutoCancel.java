/*
 * Declares setters and getters for session and user settings; several names are overloaded, so the
 * argument's type picks the setting. Some flags are read back as boxed Boolean, so callers of
 * those getters must allow for null, while newSession() and newSessionWithExtras() return
 * primitives.
 */
package o;

import java.util.Set;

import app.DialogDisplayState;

/**
 * The session store under the name that UserInformationManager looks up: the app's settings
 * (app.AppPreferences, kept by app.PrefsStore) under the short names that its callers use.
 */
public interface getAutoCancel {
    void ICustomTabsService(String userToken);

    /**
     * fromPlatform calls isEmpty on this result directly and counts a non-empty value as signed
     * in, so the result must not be null.
     */
    String ICustomTabsService$Stub();

    String receiveFile();

    void setDefaultImpl(String refreshToken);

    String extraCallback();

    void onRelationshipValidationResult(String loginType);

    String asInterface();

    void ICustomTabsCallback$Default(String instanceId);

    String onPostMessage();

    void newSession(String userId);

    String warmup();

    /**
     * Three overloads of extraCallbackWithResult take the city, the loyalty card count and the
     * unseen onboardings; the argument's type decides which is set.
     */
    void extraCallbackWithResult(String city);

    String ICustomTabsCallback$Stub$Proxy();

    void ICustomTabsCallback$Stub(String latitude);

    String getDefaultImpl();

    void onPostMessage(String longitude);

    String setDefaultImpl();

    void asBinder(String userLocationId);

    void mayLaunchUrl(String savedDiscountsCount);

    void onTransact(String observedBrandsCount);

    void extraCallbackWithResult(int loyaltyCardsCount);

    int newSession();

    void ICustomTabsCallback(boolean personalizedUser);

    void onMessageChannelReady(boolean seenOnboarding);

    Boolean ICustomTabsCallback$Default();

    void ICustomTabsCallback$Stub$Proxy(boolean userWasLoggedInPast);

    Boolean updateVisuals();

    void getDefaultImpl(boolean showTutorial);

    void onMessageChannelReady(DialogDisplayState state);

    void ICustomTabsCallback$Stub(boolean cashbackWidgetActive);

    void extraCallback(boolean showGiftCardFirstEntryOnboarding);

    void onNavigationEvent(int showShoppingListHint);

    void extraCallbackWithResult(Set<String> unseenOnboardings);

    Set<String> validateRelationship();

    void onRelationshipValidationResult(boolean shoppingListUserActive);

    Boolean IPostMessageService$Stub();

    String onTransact();

    String extraCallbackWithResult();

    boolean newSessionWithExtras();
}
