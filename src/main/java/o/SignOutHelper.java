/*
 * Signs the user out by combining the provider-specific sign-out and local clearing with clearing
 * of the stored profile, then disconnecting the Google API client, with the work placed on
 * RxJava's io scheduler. The stored login type picks the branch: Google signs out through a
 * connected GoogleApiClient, and Facebook logs out straight away. Every login type clears user
 * data, analytics, logs, events and preferences. The same chain serves as the step run before a
 * restart.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

public final class SignOutHelper implements app.RestartScheduler {
    private final AnalyticsTracker analyticsTracker;
    private final app.LoginRegisterRepositoryApi authRepository;
    private final EventBus eventBus;
    private final GoogleApiClient googleApiClient;
    private final Logger logger;
    private final PreferencesStore preferencesStore;
    private final app.UserProfileRepository tokenStore;
    private final UserInformationManager userInfoManager;

    /**
     * All eight collaborators must be non-null; each check throws before any field is assigned.
     */
    public SignOutHelper(UserInformationManager userInformationManager, app.UserProfileRepository tokenStore2, app.LoginRegisterRepositoryApi authRepository2, PreferencesStore preferencesStore2, AnalyticsTracker analyticsTracker2, Logger logger2, EventBus eventBus2, GoogleApiClient googleApiClient2) {
        Intrinsics.checkNotNullParameter(userInformationManager, "");
        Intrinsics.checkNotNullParameter(tokenStore2, "");
        Intrinsics.checkNotNullParameter(authRepository2, "");
        Intrinsics.checkNotNullParameter(preferencesStore2, "");
        Intrinsics.checkNotNullParameter(analyticsTracker2, "");
        Intrinsics.checkNotNullParameter(logger2, "");
        Intrinsics.checkNotNullParameter(eventBus2, "");
        Intrinsics.checkNotNullParameter(googleApiClient2, "");
        this.userInfoManager = userInformationManager;
        this.tokenStore = tokenStore2;
        this.authRepository = authRepository2;
        this.preferencesStore = preferencesStore2;
        this.analyticsTracker = analyticsTracker2;
        this.logger = logger2;
        this.eventBus = eventBus2;
        this.googleApiClient = googleApiClient2;
    }

    public static final GoogleApiClient getClient(SignOutHelper signOutHelper) {
        return signOutHelper.googleApiClient;
    }

    public final lambda$connect$0 signOut() {
        SignOutHelper signOutHelper = this;
        // Combines the provider clearing and profile clearing into one, attaches the disconnect
        // action and binds the result to Schedulers.io(); clearByProvider runs while the chain is
        // built, so its Facebook branch logs out during this call.
        lambda$connect$0 subscribeOn = lambda$connect$0.extraCallback(setTransformPivotTarget.onNavigationEvent(new lambda$connect$0[]{clearByProvider(), tokenStoreCompletable()})).extraCallback(() -> {
            disconnectClient(signOutHelper);
        }).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "");
        return subscribeOn;
    }

    /** The profile's log-out before the restart (app.SettingsViewModel) is this sign-out. */
    @Override
    public lambda$connect$0 prepareRestart() {
        return signOut();
    }

    private static final void disconnectClient(SignOutHelper signOutHelper) {
        Intrinsics.checkNotNullParameter(signOutHelper, "");
        // Only a connected client is disconnected; otherwise nothing happens.
        if (signOutHelper.googleApiClient.isConnected()) {
            signOutHelper.googleApiClient.disconnect();
        }
    }

    // Provider-specific sign-out runs alongside clearing the local session.
    private final lambda$connect$0 clearByProvider() {
        String loginProvider = this.userInfoManager.getLoginType();
        lambda$connect$0 merge;
        // areEqual accepts null, so a null login type, or any value other than the two checked
        // here, takes the else branch and only clears the local session.
        if (Intrinsics.areEqual((Object) loginProvider, "google")) {
            merge = lambda$connect$0.extraCallback(setTransformPivotTarget.onNavigationEvent(new lambda$connect$0[]{clearGoogle(), clearLocalSession()}));
            Intrinsics.checkNotNullExpressionValue(merge, "");
        } else if (Intrinsics.areEqual((Object) loginProvider, "facebook")) {
            // The Facebook logout is a direct call made when the chain is built, not part of the
            // returned completable.
            logOutFacebook();
            merge = clearLocalSession();
        } else {
            merge = clearLocalSession();
        }
        return merge;
    }

    private final lambda$connect$0 clearLocalSession() {
        SignOutHelper signOutHelper = this;
        lambda$connect$0 create = lambda$connect$0.onNavigationEvent((ShareData) completableEmitter -> completeClear(signOutHelper, completableEmitter));
        Intrinsics.checkNotNullExpressionValue(create, "");
        return create;
    }

    private static final void completeClear(SignOutHelper signOutHelper, ShareTarget$FileFormField completableEmitter) {
        Intrinsics.checkNotNullParameter(signOutHelper, "");
        Intrinsics.checkNotNullParameter(completableEmitter, "");
        // Clears in a fixed order and signals completion last; an exception from the first two
        // steps escapes before completion, while failures while clearing preferences are
        // swallowed.
        signOutHelper.clearUserInfo();
        signOutHelper.clearAnalyticsAndLogs();
        signOutHelper.clearPreferences();
        completableEmitter.onNavigationEvent();
    }

    private final lambda$connect$0 tokenStoreCompletable() {
        // Profile clearing comes from the repository as its own completable and is combined with
        // the provider branch in signOut.
        return this.tokenStore.clearProfile();
    }

    private final void clearUserInfo() {
        this.userInfoManager.clearUserData();
        this.userInfoManager.clearLoginData();
        this.userInfoManager.clearTokenType();
    }

    // Failures while clearing preferences are ignored.
    private final void clearPreferences() {
        try {
            PreferencesEditor editor = this.preferencesStore.getEditor();
            // A null editor is skipped.
            if (editor != null) {
                editor.clear();
            }
        } catch (Exception unused) {
        }
    }

    private final void clearAnalyticsAndLogs() {
        this.analyticsTracker.clear();
        this.logger.clear();
        this.eventBus.clear();
    }

    private final void logOutFacebook() {
        ComponentDialog$$ExternalSyntheticLambda0.extraCallback().onMessageChannelReady();
    }

    private final lambda$connect$0 clearGoogle() {
        SignOutHelper signOutHelper = this;
        lambda$connect$0 create = lambda$connect$0.onNavigationEvent((ShareData) completableEmitter -> signOutGoogle(signOutHelper, completableEmitter));
        Intrinsics.checkNotNullExpressionValue(create, "");
        return create;
    }

    // Google sign-out needs a connected client; completes once signed out or when the connection is suspended.
    private static final void signOutGoogle(final SignOutHelper signOutHelper, final ShareTarget$FileFormField completableEmitter) {
        Intrinsics.checkNotNullParameter(signOutHelper, "");
        Intrinsics.checkNotNullParameter(completableEmitter, "");
        // Callbacks are registered before connect so that the connection made below is seen;
        // GoogleApiClient calls onConnected at once if the client is already connected.
        signOutHelper.googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                // Unregistering first keeps later reconnections from starting another sign-out on
                // an emitter that has already finished.
                SignOutHelper.getClient(signOutHelper).unregisterConnectionCallbacks(this);
                // The returned Status is ignored: the completable finishes whether or not the
                // Google sign-out succeeded.
                Auth.GoogleSignInApi.signOut(SignOutHelper.getClient(signOutHelper)).setResultCallback(status -> completeSignOut(completableEmitter, status));
            }

            private static final void completeSignOut(ShareTarget$FileFormField completableEmitter, Status status) {
                Intrinsics.checkNotNullParameter(completableEmitter, "");
                Intrinsics.checkNotNullParameter(status, "");
                completableEmitter.onNavigationEvent();
            }

            @Override
            public void onConnectionSuspended(int i) {
                SignOutHelper.getClient(signOutHelper).unregisterConnectionCallbacks(this);
                // A suspended connection also completes, so the sign-out chain does not wait for a
                // reconnect.
                completableEmitter.onNavigationEvent();
            }
        });
        // An already connected client is not reconnected; the registration above alone triggers
        // onConnected.
        if (!signOutHelper.googleApiClient.isConnected()) {
            signOutHelper.googleApiClient.connect();
        }
    }
}
