/*
 * Declares typed accessors for the stored settings: tokens, user and location ids, update-prompt
 * counters, onboarding flags, counts and geofence data. It also implements the methods it inherits
 * from getAutoCancel, AuthService and o.SeenStorage as defaults that forward to those accessors.
 * An implementing class writes only the named getters and setters, and each inherited call then
 * reads or writes the same value. For example, a token stored by refreshSession is returned by
 * accessToken, receiveFile and ICustomTabsService$Stub alike.
 */
package app;

import java.util.Set;

import o.AuthService;
import o.getAutoCancel;

/**
 * The app's settings kept in its preferences file (PrefsStore). Its callers that use the short
 * names of {@link getAutoCancel} reach the same settings through the defaults below.
 */
public interface AppPreferences extends getAutoCancel, AuthService, o.SeenStorage {
    /**
     * The secured value is written through ICustomTabsCallback$Default(String), whose parameter is
     * named instanceId, and read through onPostMessage().
     */
    String getSecuredValue();
    void setSecuredValue(String value);
    String getUserId();
    void setUserId(String value);
    /**
     * The user token backs five defaults: ICustomTabsService and refreshSession write it, while
     * ICustomTabsService$Stub, receiveFile and accessToken read it.
     */
    String getUserToken();
    void setUserToken(String value);
    String getRefreshToken();
    void setRefreshToken(String value);
    String getLoginType();
    void setLoginType(String value);
    String getCulture();
    String getLatitude();
    void setLatitude(String value);
    String getLongitude();
    void setLongitude(String value);
    String getCity();
    void setCity(String value);
    String getUserLocationId();
    void setUserLocationId(String value);
    /**
     * One set backs four defaults: extraCallbackWithResult(Set) and saveSeenIds replace it, while
     * getSeenIds and validateRelationship return it.
     */
    Set<String> getUnseenOnboardings();
    void setUnseenOnboardings(Set<String> set);
    boolean isFirstUsage();
    void setFirstUsage(boolean value);
    void setPersonalizedUser(boolean value);
    boolean isPersonalizedUser();
    /**
     * Read through newSessionWithExtras, which keeps the primitive boolean, unlike the
     * Boolean-returning defaults below.
     */
    boolean isEmulator();
    void setEmulator(boolean value);
    boolean hasRootHeaderFlag();
    void setRootHeaderFlag(boolean value);
    boolean isPendingUpdateShowOptional();
    void setPendingUpdateShowOptional(boolean value);
    int getPendingUpdateLaunchCount();
    void setPendingUpdateLaunchCount(int value);
    int getPendingUpdateRemindAfterLogins();
    void setPendingUpdateRemindAfterLogins(int value);
    String getLastUpdateVersion();
    void setLastUpdateVersion(String value);
    String getOptionalUpdateDismissalDate();
    void setOptionalUpdateDismissalDate(String value);
    String getActivePromo();
    boolean hasSeenOnboarding();
    void setSeenOnboarding(boolean value);
    /**
     * Its setter is reached through the onMessageChannelReady overload that takes a
     * DialogDisplayState, not the boolean one.
     */
    DialogDisplayState getShowDashboardDialogAfterFirstLinkUsage();
    void setShowDashboardDialogAfterFirstLinkUsage(DialogDisplayState value);
    /**
     * The saved discounts and observed brands counts are set as strings (through mayLaunchUrl and
     * onTransact(String)), while the loyalty cards count is an int.
     */
    void setSavedDiscountsCount(String value);
    int getLoyaltyCardsCount();
    void setLoyaltyCardsCount(int value);
    void setObservedBrandsCount(String value);
    void setShowTutorial(boolean value);
    void setShowGiftCardFirstEntryOnboarding(boolean value);
    int getShowShoppingListHint();
    void setShowShoppingListHint(int value);
    void setCashbackWidgetActive(boolean value);
    boolean isShoppingListUserActive();
    void setShoppingListUserActive(boolean z);
    boolean wasUserLoggedInPast();
    void setUserWasLoggedInPast(boolean z);
    String getFcmToken();
    void setFcmToken(String value);
    String getLastRegisteredGeofences();
    String getGeofenceLatitude();
    void setGeofenceLatitude(String value);
    String getGeofenceLongitude();
    void setGeofenceLongitude(String value);
    long getGeofenceLocationTimestamp();
    void setGeofenceLocationTimestamp(long j);
    boolean isSaveInstructionShowed();
    void setSaveInstructionShowed(boolean z);
    String getSafetyCheckDate();
    void setSafetyCheckDate(String value);
    String getAppsflyerOrigin();
    void setAppsflyerOrigin(String value);

    /**
     * Overloads below share names but not settings: the parameter type picks the accessor. For
     * example, onPostMessage() reads the secured value while onPostMessage(String) writes the
     * longitude, so changing a parameter's type moves the call to another setting.
     */
    @Override default void ICustomTabsService(String userToken) { setUserToken(userToken); }

    @Override default String ICustomTabsService$Stub() { return getUserToken(); }

    @Override default String receiveFile() { return getUserToken(); }

    @Override default void setDefaultImpl(String refreshToken) { setRefreshToken(refreshToken); }

    /**
     * extraCallback() reads the refresh token, but extraCallback(boolean) further down writes the
     * gift-card onboarding flag.
     */
    @Override default String extraCallback() { return getRefreshToken(); }

    @Override default void onRelationshipValidationResult(String loginType) { setLoginType(loginType); }

    @Override default String asInterface() { return getLoginType(); }

    @Override default void ICustomTabsCallback$Default(String instanceId) { setSecuredValue(instanceId); }

    @Override default String onPostMessage() { return getSecuredValue(); }

    @Override default void newSession(String userId) { setUserId(userId); }

    @Override default String warmup() { return getUserId(); }

    /**
     * extraCallbackWithResult has four forms: String sets the city, int the loyalty cards count,
     * and Set the onboarding ids, while the no-argument form returns the appsflyer origin.
     */
    @Override default void extraCallbackWithResult(String city) { setCity(city); }

    @Override default String ICustomTabsCallback$Stub$Proxy() { return getCity(); }

    @Override default void ICustomTabsCallback$Stub(String latitude) { setLatitude(latitude); }

    /**
     * getDefaultImpl() reads the latitude, but getDefaultImpl(boolean) sets the tutorial flag;
     * likewise setDefaultImpl() reads the longitude while setDefaultImpl(String) stores the
     * refresh token.
     */
    @Override default String getDefaultImpl() { return getLatitude(); }

    @Override default void onPostMessage(String longitude) { setLongitude(longitude); }

    @Override default String setDefaultImpl() { return getLongitude(); }

    @Override default void asBinder(String userLocationId) { setUserLocationId(userLocationId); }

    @Override default void mayLaunchUrl(String savedDiscountsCount) { setSavedDiscountsCount(savedDiscountsCount); }

    @Override default void onTransact(String observedBrandsCount) { setObservedBrandsCount(observedBrandsCount); }

    @Override default void extraCallbackWithResult(int loyaltyCardsCount) { setLoyaltyCardsCount(loyaltyCardsCount); }

    @Override default int newSession() { return getLoyaltyCardsCount(); }

    @Override default void ICustomTabsCallback(boolean personalizedUser) { setPersonalizedUser(personalizedUser); }

    @Override default void onMessageChannelReady(boolean seenOnboarding) { setSeenOnboarding(seenOnboarding); }

    /**
     * Boxes the primitive result, so these Boolean defaults never return null.
     */
    @Override default Boolean ICustomTabsCallback$Default() { return hasSeenOnboarding(); }

    @Override default void ICustomTabsCallback$Stub$Proxy(boolean userWasLoggedInPast) { setUserWasLoggedInPast(userWasLoggedInPast); }

    @Override default Boolean updateVisuals() { return wasUserLoggedInPast(); }

    @Override default void getDefaultImpl(boolean showTutorial) { setShowTutorial(showTutorial); }

    @Override default void onMessageChannelReady(DialogDisplayState state) { setShowDashboardDialogAfterFirstLinkUsage(state); }

    @Override default void ICustomTabsCallback$Stub(boolean cashbackWidgetActive) { setCashbackWidgetActive(cashbackWidgetActive); }

    @Override default void extraCallback(boolean showGiftCardFirstEntryOnboarding) { setShowGiftCardFirstEntryOnboarding(showGiftCardFirstEntryOnboarding); }

    @Override default void onNavigationEvent(int showShoppingListHint) { setShowShoppingListHint(showShoppingListHint); }

    @Override default void extraCallbackWithResult(Set<String> unseenOnboardings) { setUnseenOnboardings(unseenOnboardings); }
    @Override default Set<String> getSeenIds() { return getUnseenOnboardings(); }
    @Override default void saveSeenIds(Set<String> ids) { setUnseenOnboardings(ids); }

    @Override default Set<String> validateRelationship() { return getUnseenOnboardings(); }

    @Override default void onRelationshipValidationResult(boolean shoppingListUserActive) { setShoppingListUserActive(shoppingListUserActive); }

    @Override default Boolean IPostMessageService$Stub() { return isShoppingListUserActive(); }

    /**
     * The culture has a getter only; the inherited onTransact() reads it, while onTransact(String)
     * stores the observed brands count.
     */
    @Override default String onTransact() { return getCulture(); }

    @Override default String extraCallbackWithResult() { return getAppsflyerOrigin(); }

    @Override default boolean newSessionWithExtras() { return isEmulator(); }

    @Override default String accessToken() { return getUserToken(); }

    @Override default void refreshSession(String accessToken) { setUserToken(accessToken); }
}
