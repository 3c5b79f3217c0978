/*
 * Holds the current User in memory and copies login tokens and profile fields into a session store
 * that Koin injects lazily. saveUserLoginData writes the tokens and login type. saveUserData
 * writes the user's fields, telemetry id, progress and profile. clearLoginData and clearUserData
 * reset them. Login, guest and intro checks are derived from the stored access token, login type
 * and message channel value. The user id is kept in a static field, set from the store by
 * restoreUserId and pushed to the analytics services.
 */
package pl.ixvenia.core.platform.interactor;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Set;

import kotlin.Lazy;

import o.DataBindingUtil;
import o.MotionScene;
import o.fromPlatform;
import o.getAutoCancel;
import o.getProgressDirection;
import app.UserProfileRepository;
import app.DialogDisplayState;
import o.CrashReporter;
import o.AppsFlyerDelegate;
import o.AnalyticsDelegate;
import org.koin.java.KoinJavaComponent;

import pl.ixvenia.core.platform.util.gtm.UserIdVariableProvider;
import pl.ixvenia.datasource.model.core.user.UserProfile;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.UserSubType;

public class UserInformationManager implements o.UserSession {

    /**
     * Login type values. getLoginType is compared against GUEST_LOGIN_TYPE by isGuest and
     * saveUserLoginData, and the comparison is case-sensitive.
     */
    @Keep
    public static final String GOOGLE_LOGIN_TYPE = "google";

    @Keep
    public static final String FACEBOOK_LOGIN_TYPE = "facebook";

    @Keep
    public static final String INTERNAL_LOGIN_TYPE = "mail";

    @Keep
    public static final String BANK_LOGIN_TYPE = "Bank";

    @Keep
    public static final String GUEST_LOGIN_TYPE = "Guest";

    /**
     * Kept in memory only. It is null until saveUserData runs and becomes null again in
     * clearUserData; getUserDisplayName and isCashbackDisabled fall back when it is null.
     */
    private User user;
    /**
     * Koin's inject returns a Lazy, so each dependency is resolved on its first getValue and not
     * when the manager is built.
     */
    private Lazy<getAutoCancel> sessionStore = KoinJavaComponent.inject(getAutoCancel.class);
    private Lazy<fromPlatform> loginStore = KoinJavaComponent.inject(fromPlatform.class);
    private Lazy<UserProfileRepository> profileStore = KoinJavaComponent.inject(UserProfileRepository.class);
    private Lazy<FirebaseAnalytics> analytics = KoinJavaComponent.inject(FirebaseAnalytics.class);
    /**
     * Not read by isGuest. It is cleared by clearUserData and by non-guest logins, and it is set
     * only through setGuestFlag.
     */
    private Boolean guestFlag = false;
    private Lazy<MotionScene> progressStore = KoinJavaComponent.inject(MotionScene.class);

    public void clearTokenType() {
        // Clears only the token type. clearLoginData leaves it in place.
        sessionStore.getValue().ICustomTabsCallback$Default("");
    }

    public void saveUserLoginData(String accessToken, String refreshToken, String loginType, String tokenType) {
        DataBindingUtil.onNavigationEvent("sendEvent saveUserLoginData");
        sessionStore.getValue().ICustomTabsService(accessToken);
        // A non-guest login clears guestFlag. A guest login leaves it as it was.
        if (!loginType.equals(GUEST_LOGIN_TYPE)){
            guestFlag = false;
        }
        sessionStore.getValue().onRelationshipValidationResult(loginType);
        sessionStore.getValue().setDefaultImpl(refreshToken);
        sessionStore.getValue().ICustomTabsCallback$Default(tokenType);
    }

    public void saveUserData(User u) {
        // A null user is reported and ignored, so the previously stored user and fields stay as
        // they were.
        if (u == null) {
            CrashReporter.report(new Exception("EMPTY USER: Trying to set null to the user!"));
            return;
        }
        DataBindingUtil.onNavigationEvent("sendEvent saveUserData USER_ID: " + u.getId());
        user = u;
        // The id goes to telemetry before any store write.
        applyUserId(u.getId());
        sessionStore.getValue().newSession(u.getId());
        // A null place description or location id is stored as an empty string.
        sessionStore.getValue().extraCallbackWithResult(u.getLocation().getPlaceDescription() != null ? u.getLocation().getPlaceDescription() : "");
        sessionStore.getValue().ICustomTabsCallback$Stub(u.getLocation().getLatitude());
        sessionStore.getValue().onPostMessage(u.getLocation().getLongitude());
        sessionStore.getValue().asBinder(u.getLocation().getLocationId() != null ? u.getLocation().getLocationId() : "");
        sessionStore.getValue().mayLaunchUrl(u.getSettings().getSavedDiscountsCount());
        sessionStore.getValue().onTransact(u.getSettings().getObservedBrandsCount());
        // Example: three loyalty programs store 3, and a null list stores 0.
        sessionStore.getValue().extraCallbackWithResult(u.getLoyaltyPrograms() == null ? 0 : u.getLoyaltyPrograms().size());
        sessionStore.getValue().ICustomTabsCallback(u.isPersonalizationDone());
        sessionStore.getValue().onMessageChannelReady(u.getSettings().getHasSeenOnboarding());
        // Stored as true when the visuals flag is already set or the user is not a guest. isGuest
        // reads the login type that saveUserLoginData saved, so that call has to come first for
        // guests to be detected.
        sessionStore.getValue().ICustomTabsCallback$Stub$Proxy(sessionStore.getValue().updateVisuals() || !isGuest());
        progressStore.getValue().ICustomTabsCallback(new getProgressDirection(user));

        // Undefined and Enabled both turn the tutorial on, and Disabled turns it off.
        switch (u.getTutorialStatus()) {
            case Undefined:
            case Enabled:
                sessionStore.getValue().getDefaultImpl(true);
                break;
            case Disabled:
                sessionStore.getValue().getDefaultImpl(false);
                break;
        }
        // A null provider name is saved as "" and a null sub-type as UserSubType.Unknown.
        profileStore.getValue().saveProfile(new UserProfile(
                u.getId(),
                u.getFirstName(),
                u.getLastName(),
                u.getDisplayName(),
                u.getEmail(),
                u.getLocation().getPlaceDescription(),
                mapGenderType(u.getGenderType()),
                (u.getProviderName() != null)?
                        u.getProviderName() : "",
                (u.getUserSubType() != null)
                        ? u.getUserSubType() : UserSubType.Unknown,
                u.getCashback(),
                        u.getWidgetTabs())).extraCallbackWithResult();

    }

    /**
     * Male and Female map directly. Null and any other value give Unknown.
     */
    private UserProfile.GenderType mapGenderType(GenderType type) {
        if (type == null) return UserProfile.GenderType.Unknown;
        UserProfile.GenderType resultType = UserProfile.GenderType.Unknown;
        switch (type) {
            case Male:
                resultType = UserProfile.GenderType.Male;
                break;
            case Female:
                resultType = UserProfile.GenderType.Female;
                break;
        }
        return resultType;
    }

    public void clearLoginData() {
        // Clears the access token, the login type and the refresh token, so isLoggedIn becomes
        // false. The token type is cleared separately by clearTokenType.
        sessionStore.getValue().ICustomTabsService("");
        sessionStore.getValue().onRelationshipValidationResult("");
        sessionStore.getValue().setDefaultImpl("");
    }

    public void refreshLoginState() {
        // reload and refreshSession both come down to this one call.
        loginStore.getValue().onMessageChannelReady();
    }

    /** At start: the stored user's id goes to telemetry. */
    public void init() {
        restoreUserId();
    }

    public void reload() {
        refreshLoginState();
    }

    /** A session is kept while an access token is stored (a guest's too). */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    public void refreshSession() {
        refreshLoginState();
    }

    public void refreshProfile() {
        restoreUserId();
    }

    public void clearUserData() {
        DataBindingUtil.onNavigationEvent("sendEvent clearUserData");
        // Resets the in-memory user and each stored profile field to empty, zero, false or
        // UNKNOWN. Tokens are left to clearLoginData.
        guestFlag = false;
        user = null;
        sessionStore.getValue().newSession("");
        sessionStore.getValue().extraCallbackWithResult("");
        sessionStore.getValue().ICustomTabsCallback$Stub("");
        sessionStore.getValue().onPostMessage("");
        sessionStore.getValue().asBinder("");
        sessionStore.getValue().mayLaunchUrl("");
        sessionStore.getValue().onTransact("");
        sessionStore.getValue().extraCallbackWithResult(0);

        sessionStore.getValue().ICustomTabsCallback(false);
        // Runs after the personalization flag is reset but while the tutorial and onboarding
        // values still hold their old values.
        refreshLoginState();

        sessionStore.getValue().getDefaultImpl(false);
        sessionStore.getValue().onMessageChannelReady(DialogDisplayState.UNKNOWN);

        sessionStore.getValue().ICustomTabsCallback$Stub(false);
        sessionStore.getValue().onNavigationEvent(0);

        sessionStore.getValue().extraCallbackWithResult(Collections.emptySet());

        sessionStore.getValue().extraCallback(false);
    }

    /** Whether the user went through personalization (the stored flag that the session store sets). */
    public boolean isPersonalizationCompleted() {
        // The getters from here down cast the injected store to app.AppPreferences. Any other
        // store implementation throws ClassCastException.
        return ((app.AppPreferences) sessionStore.getValue()).isPersonalizedUser();
    }

    /** The stored latitude of the user's location (saveUserData keeps it). */
    public String getLatitude() {
        return ((app.AppPreferences) sessionStore.getValue()).getLatitude();
    }

    /** The id and the name of the user's place (saveUserData keeps them). */
    public String getLocationId() {
        return ((app.AppPreferences) sessionStore.getValue()).getUserLocationId();
    }

    public String getLocationLabel() {
        return ((app.AppPreferences) sessionStore.getValue()).getCity();
    }

    public String getLongitude() {
        return ((app.AppPreferences) sessionStore.getValue()).getLongitude();
    }

    /** Whether the server knows the user as a shopping-list user (FlyerSliderRepository marks it once). */
    public boolean isShoppingListUserActive() {
        return ((app.AppPreferences) sessionStore.getValue()).isShoppingListUserActive();
    }

    public void setShoppingListUserActive(boolean active) {
        ((app.AppPreferences) sessionStore.getValue()).setShoppingListUserActive(active);
    }

    public void disableSessionFlag() {
        sessionStore.getValue().ICustomTabsCallback$Stub(false);
    }

    public boolean isGuest() {
        // Needs both a non-empty message channel value and the exact type "Guest". Example: the
        // type "guest" gives false.
        return hasPostMessageChannel() && getLoginType().equals(GUEST_LOGIN_TYPE);
    }

    public void addLoyaltyProgram(User.LoyaltyProgram lp) {
        // With no user or no list, nothing changes. Otherwise the program is added to the
        // in-memory list, and the stored count is read and stored again plus one.
        if (getUser() != null && getUser().getLoyaltyPrograms() != null) {
            getUser().getLoyaltyPrograms().add(lp);
            sessionStore.getValue().extraCallbackWithResult(
                    sessionStore.getValue().newSession() + 1);
        }
    }

    /**
     * Whether a feature that needs an account shows its intro (register or log in) first: for a
     * guest or a user who is not logged in.
     */
    public boolean shouldShowIntro() {
        return !isLoggedIn() || isGuest();
    }

    /**
     * Whether joining a loyalty program shows the loyalty intro first (IntroType.Loyalty: register
     * or log in): while the intro is required, for a guest or a user who is not logged in.
     */
    public boolean shouldShowLoyaltyIntro() {
        return shouldShowIntro();
    }

    /** The release's name of shouldShowIntro (gift card activation, cashback FAQ and dashboard). */
    public boolean receiveFile() {
        return shouldShowIntro();
    }

    /** The names of the user's features; the server's user data names none, so there are none. */
    public java.util.Set<String> getFeatures() {
        return java.util.Collections.emptySet();
    }

    public boolean hasLoyaltyProgram(String loyaltyId) {
        // Returns true on the first program whose id equals the argument. A missing or empty list
        // gives false.
        if (getUser() != null && getUser().getLoyaltyPrograms() != null && !getUser().getLoyaltyPrograms().isEmpty()) {
            for (User.LoyaltyProgram lp : getUser().getLoyaltyPrograms()) {
                if (lp.getProgramId().equals(loyaltyId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getAccessToken() {
        return sessionStore.getValue().receiveFile();
    }

    public String getUserDisplayName() {
        // Returns "" when no user is held.
        return user != null ? user.getDisplayName() : "";
    }

    public String getLoginType() {
        return sessionStore.getValue().asInterface();
    }

    public Boolean getOnboardingFlag() {
        return sessionStore.getValue().ICustomTabsCallback$Default();
    }

    public void setLoggedIn(boolean loggedIn) {
        sessionStore.getValue().onMessageChannelReady(loggedIn);
    }

    public User getUser() {
        return user;
    }

    /** Cashback is off for a user that the server sent without cashback data, or with no user yet. */
    public boolean isCashbackDisabled() {
        return user == null || user.getCashback() == null;
    }


    /**
     * Static, so it is shared by every instance. Only restoreUserId assigns it, so saveUserData
     * and clearUserData leave it unchanged.
     */
    private static String userId;

    public static String getUserId() {
        return userId;
    }

    public String getRefreshToken() {
        return sessionStore.getValue().extraCallback();
    }

    public String getTokenType() {
        return sessionStore.getValue().getDefaultImpl();
    }

    public String getExtraCommand(){
        return sessionStore.getValue().setDefaultImpl();
    }

    public Boolean getGuestFlag() {
        return guestFlag;
    }

    public void setGuestFlag(boolean guestFlag) {
        this.guestFlag = guestFlag;
    }

    public void restoreUserId() {
        // Reads the id from the session store, logs it and pushes it to telemetry. An empty or
        // null id is kept here but skipped by applyUserId.
        userId = sessionStore.getValue().warmup();
        DataBindingUtil.onNavigationEvent("sendEvent setUserId: "+userId);

        applyUserId(userId);

    }

    public String getSessionId() {
        return sessionStore.getValue().ICustomTabsCallback$Stub$Proxy();
    }

    public String getChannelId() {
        return sessionStore.getValue().onPostMessage();
    }

    public boolean hasPostMessageChannel() {
        // True when the store returns a non-empty string.
        return !sessionStore.getValue().ICustomTabsService$Stub().isEmpty();
    }

    /** The names of the onboardings that the user has not seen yet, as the server lists them at login. */
    public void saveUnseenOnboardings(Set<String> names) {
        sessionStore.getValue().extraCallbackWithResult(names);
    }

    public void setScopes(Set<String> scopes) {
        // Calls the same store method as saveUnseenOnboardings, while getScopes reads through
        // validateRelationship.
        sessionStore.getValue().extraCallbackWithResult(scopes);
    }

    public Set<String> getScopes() {
        return sessionStore.getValue().validateRelationship();

    }

    public int getLoyaltyCount() {
        // The stored count that saveUserData sets and addLoyaltyProgram increments.
        return sessionStore.getValue().newSession();
    }

    public Boolean getSessionFlag() {
        return sessionStore.getValue().IPostMessageService$Stub();
    }

    public void setSessionFlagValue(Boolean flag) {
        // A null flag throws NullPointerException when it is unboxed.
        sessionStore.getValue().onRelationshipValidationResult(flag.booleanValue());
    }

    public Boolean getVisualsUpdated() {
        return sessionStore.getValue().updateVisuals();
    }

    private void applyUserId(String userId) {
        // A null or empty id is skipped, so no service receives a blank id. Otherwise Firebase
        // Analytics, AppsFlyer, the GTM provider and AnalyticsDelegate each get it, in that order.
        if (userId != null && !userId.isEmpty()) {
            DataBindingUtil.onNavigationEvent("sendEvent setUserId for telemetry: " + userId);
            analytics.getValue().setUserId(userId);
            AppsFlyerDelegate.INSTANCE.setCustomerUserId(userId);
            UserIdVariableProvider.setUserId(userId);
            AnalyticsDelegate.INSTANCE.setUserId(userId);
        }
    }

}
