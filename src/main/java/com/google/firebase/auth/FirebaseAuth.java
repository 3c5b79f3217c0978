/*
 * Keeps the current signed-in user for one FirebaseApp, restores it from UserStorage when
 * constructed, and sends each sign-in, re-authentication, linking and token request to a zzvq
 * instance along with a callback object that receives the result. The static
 * onNavigationEvent(FirebaseAuth, AuthUser, zzyq, boolean, boolean) swaps in or merges a user,
 * saves it when asked, and schedules id token and auth state notifications on the TaskExecutor.
 * onNavigationEvent() clears everything on sign-out. Three CopyOnWriteArrayList listener lists are
 * handed out live through static accessors so notifier objects can read them. The tenant id and a
 * lazily created SessionManager are state shared by the request methods and listener registration.
 */
package com.google.firebase.auth;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzvq;
import com.google.android.gms.internal.firebase_auth_api.zzvu;
import com.google.android.gms.internal.firebase_auth_api.zzyq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import core.AuthCallback;
import core.AuthRequestCallback;
import core.AuthStateNotifier;
import core.AuthStateRegistry;
import core.AuthTokenCache;
import core.AuthUser;
import core.BaseCredential;
import core.ChangeListener;
import core.CredentialFactory;
import core.DependencyProvider;
import core.EnrolledFactor;
import core.GetTokenResultFactory;
import core.IdTokenNotifier;
import core.IdTokenProvider;
import core.JwtInfo;
import core.PasswordCredential;
import core.PhoneCredential;
import core.SessionManager;
import core.SignInResult;
import core.TaskExecutor;
import core.TokenResultCallback;
import core.TokenSnapshot;
import core.UserStorage;

public abstract class FirebaseAuth implements IdTokenProvider {
    /**
     * Tenant id written by ICustomTabsCallback(String) under the asBinder lock. It is passed to
     * phone and sign-in requests and compared by the email-link tenant check.
     */
    private String asInterface;
    /**
     * Null until extraCallback(FirebaseAuth) first creates it, so code that only wants to stop an
     * existing session must test for null instead.
     */
    private SessionManager newSession;
    /**
     * Read by extraCallback() while holding the ICustomTabsCallback$Default lock.
     */
    private String onRelationshipValidationResult;
    private final List extraCallback;
    /**
     * ChangeListeners added by extraCallback(ChangeListener). Its size is reported to the
     * SessionManager after each add.
     */
    private final List ICustomTabsCallback;
    private List extraCallbackWithResult;
    /**
     * Lock object that guards reads of onRelationshipValidationResult.
     */
    private final Object ICustomTabsCallback$Default;
    /**
     * Lock object that guards writes of the tenant id.
     */
    private final Object asBinder;
    /**
     * Runs the notifier runnables, so listeners are called through the executor rather than on the
     * caller's stack.
     */
    private TaskExecutor getInterfaceDescriptor;
    private FirebaseApp onMessageChannelReady;
    private zzvq onNavigationEvent;
    private final UserStorage ICustomTabsCallback$Stub$Proxy;
    private CredentialFactory onPostMessage;
    private final AuthStateRegistry onTransact;
    private final AuthTokenCache setDefaultImpl;
    private final DependencyProvider getDefaultImpl;
    /**
     * Currently held user, null when signed out. Replaced or merged only by the static
     * onNavigationEvent and cleared by onNavigationEvent().
     */
    @Nullable
    private AuthUser ICustomTabsCallback$Stub;

    public FirebaseAuth(@NonNull FirebaseApp app, @NonNull DependencyProvider dependencyProvider) {
        zzvq authApi = new zzvq(app);
        UserStorage userStorage = new UserStorage(app.extraCallback(), app.onRelationshipValidationResult());
        AuthStateRegistry authStateRegistry = AuthStateRegistry.getInstance();
        AuthTokenCache authTokenCache = AuthTokenCache.getInstance();
        this.extraCallback = new CopyOnWriteArrayList();
        this.ICustomTabsCallback = new CopyOnWriteArrayList();
        this.extraCallbackWithResult = new CopyOnWriteArrayList();
        this.ICustomTabsCallback$Default = new Object();
        this.asBinder = new Object();
        this.getInterfaceDescriptor = TaskExecutor.getInstance();
        this.onMessageChannelReady = Preconditions.checkNotNull(app);
        this.onNavigationEvent = Preconditions.checkNotNull(authApi);
        this.ICustomTabsCallback$Stub$Proxy = Preconditions.checkNotNull(userStorage);
        this.onPostMessage = new CredentialFactory();
        this.onTransact = Preconditions.checkNotNull(authStateRegistry);
        this.setDefaultImpl = Preconditions.checkNotNull(authTokenCache);
        this.getDefaultImpl = dependencyProvider;
        // The restored user is stored in the field before the merge call below. Because of that,
        // the static method sees a matching uid and merges into this same object.
        AuthUser storedUser = this.ICustomTabsCallback$Stub$Proxy.loadUser();
        this.ICustomTabsCallback$Stub = storedUser;
        if (storedUser != null) {
            zzyq storedToken = this.ICustomTabsCallback$Stub$Proxy.loadTokenResponse(storedUser);
            if (storedToken != null) {
                // With persist false, nothing is written back. Since the uid matches, userChanged
                // is false and auth state listeners are not notified. Id token listeners fire only
                // if the stored token's zze() differs from the one the restored user already
                // carries.
                onNavigationEvent(this, this.ICustomTabsCallback$Stub, storedToken, false, false);
            }
        }
        this.onTransact.register(this);
    }

    public static SessionManager extraCallback(FirebaseAuth firebaseAuth) {
        // No locking here. ICustomTabsCallback$Default() wraps this call in synchronized(this) for
        // callers that need it.
        if (firebaseAuth.newSession == null) {
            FirebaseApp app = Preconditions.checkNotNull(firebaseAuth.onMessageChannelReady);
            firebaseAuth.newSession = new SessionManager(app);
        }
        return firebaseAuth.newSession;
    }

    public static void extraCallbackWithResult(@NonNull FirebaseAuth firebaseAuth, @Nullable AuthUser user) {
        if (user != null) {
            Log.d("FirebaseAuth", "Notifying auth state listeners about user ( " + user.getUid() + " ).");
        } else {
            Log.d("FirebaseAuth", "Notifying auth state listeners about a sign-out event.");
        }
        // AuthStateNotifier is queued on the executor, so this returns before any listener runs.
        firebaseAuth.getInterfaceDescriptor.execute(new AuthStateNotifier(firebaseAuth));
    }

    @Keep
    @NonNull
    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().get(FirebaseAuth.class);
    }

    public static void onMessageChannelReady(@NonNull FirebaseAuth firebaseAuth, @Nullable AuthUser user) {
        if (user != null) {
            Log.d("FirebaseAuth", "Notifying id token listeners about user ( " + user.getUid() + " ).");
        } else {
            Log.d("FirebaseAuth", "Notifying id token listeners about a sign-out event.");
        }
        // The token is read now and wrapped. A null user gives a null token, which is how a
        // sign-out reaches id token listeners.
        String idToken = user != null ? user.getIdToken() : null;
        TokenSnapshot tokenSnapshot = new TokenSnapshot(idToken);
        firebaseAuth.getInterfaceDescriptor.execute(new IdTokenNotifier(firebaseAuth, tokenSnapshot));
    }

    // True when the link carries a tenant other than the configured one.
    private final boolean onMessageChannelReady(String link) {
        // A link that parses to null counts as no mismatch. If the configured tenant is null and
        // the link carries tenant "t1", TextUtils.equals(null, "t1") is false, so the method
        // returns true.
        JwtInfo jwtInfo = JwtInfo.parse(link);
        return (jwtInfo == null || TextUtils.equals(this.asInterface, jwtInfo.getTenantId())) ? false : true;
    }

    // Stores or merges the given user, then notifies token and auth state listeners as needed.
    @VisibleForTesting
    public static void onNavigationEvent(FirebaseAuth firebaseAuth, AuthUser user, zzyq tokenResponse, boolean persist, boolean onlyIfSameUser) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(tokenResponse);
        AuthUser currentUser = firebaseAuth.ICustomTabsCallback$Stub;
        boolean sameUser;
        // With no user held, sameUser is false, so any incoming user counts as new.
        if (currentUser != null && user.getUid().equals(firebaseAuth.ICustomTabsCallback$Stub.getUid())) {
            sameUser = true;
        } else {
            sameUser = false;
        }
        // Callers that pass onlyIfSameUser drop updates for a different uid without touching state
        // or listeners.
        if (!sameUser && onlyIfSameUser) {
            return;
        }
        boolean tokenChanged = true;
        boolean userChanged;
        AuthUser previousUser = firebaseAuth.ICustomTabsCallback$Stub;
        // Cases: no previous user gives both flags true. Same uid and equal zze() gives both
        // false. Same uid with a different zze() sets only tokenChanged. A different uid sets
        // both.
        if (previousUser == null) {
            userChanged = true;
        } else {
            boolean sameToken = previousUser.getTokenResponse().zze().equals(tokenResponse.zze());
            userChanged = !sameUser;
            tokenChanged = !sameUser || !sameToken;
        }
        Preconditions.checkNotNull(user);
        AuthUser existingUser = firebaseAuth.ICustomTabsCallback$Stub;
        // When the same user is already held, that object is kept rather than replaced. Only provider
        // data, the anonymous flag and enrolled factors are copied onto it from the incoming user.
        if (existingUser == null || !sameUser) {
            firebaseAuth.ICustomTabsCallback$Stub = user;
        } else {
            existingUser.setProviderData(user.getProviderData());
            if (!user.isAnonymous()) {
                firebaseAuth.ICustomTabsCallback$Stub.clearAnonymous();
            }
            List<EnrolledFactor> factors = user.getMultiFactor().getEnrolledFactors();
            firebaseAuth.ICustomTabsCallback$Stub.setEnrolledFactors(factors);
        }
        // The user is saved before any listener is queued, so notifiers scheduled below find the
        // stored user already in place.
        if (persist) {
            firebaseAuth.ICustomTabsCallback$Stub$Proxy.saveUser(firebaseAuth.ICustomTabsCallback$Stub);
        }
        if (tokenChanged) {
            AuthUser updatedUser = firebaseAuth.ICustomTabsCallback$Stub;
            if (updatedUser != null) {
                // The new token response is attached only when tokenChanged. When the uid and
                // zze() are unchanged, the held user keeps its existing response object.
                updatedUser.setTokenResponse(tokenResponse);
            }
            onMessageChannelReady(firebaseAuth, firebaseAuth.ICustomTabsCallback$Stub);
        }
        if (userChanged) {
            extraCallbackWithResult(firebaseAuth, firebaseAuth.ICustomTabsCallback$Stub);
        }
        if (persist) {
            // Saved under the incoming user argument, not the held object, which may be an older
            // instance with the same uid.
            firebaseAuth.ICustomTabsCallback$Stub$Proxy.saveTokenResponse(user, tokenResponse);
        }
        AuthUser resultingUser = firebaseAuth.ICustomTabsCallback$Stub;
        if (resultingUser != null) {
            // Creates the SessionManager if needed and hands it the held user's token response
            // after every accepted update.
            extraCallback(firebaseAuth).onTokenChanged(resultingUser.getTokenResponse());
        }
    }

    @NonNull
    public final Task ICustomTabsCallback(@NonNull AuthUser user, @NonNull BaseCredential credential) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(credential);
        BaseCredential copiedCredential = credential.copy();
        if (!(copiedCredential instanceof PasswordCredential)) {
            if (copiedCredential instanceof PhoneCredential) {
                return this.onNavigationEvent.zzr(this.onMessageChannelReady, user, (PhoneCredential) copiedCredential, this.asInterface, new AuthCallback(this));
            }
            return this.onNavigationEvent.zzl(this.onMessageChannelReady, user, copiedCredential, user.getTenantId(), new AuthCallback(this));
        }
        PasswordCredential passwordCredential = (PasswordCredential) copiedCredential;
        // A sign-in method other than "password" is treated as an email link. The link must be
        // non-empty, and a link for another tenant fails locally with status 17072 without calling
        // zzvq.
        if (!"password".equals(passwordCredential.getSignInMethod())) {
            String link = Preconditions.checkNotEmpty(passwordCredential.getSignInLink());
            if (onMessageChannelReady(link)) {
                return Tasks.forException(zzvu.zza(new Status(17072)));
            }
            return this.onNavigationEvent.zzn(this.onMessageChannelReady, user, passwordCredential, new AuthCallback(this));
        }
        zzvq authApi = this.onNavigationEvent;
        FirebaseApp firebaseApp = this.onMessageChannelReady;
        String email = passwordCredential.getEmail();
        String password = passwordCredential.getPassword();
        // An empty password throws here before any request is made, whereas the email is passed
        // through unchecked.
        Preconditions.checkNotEmpty(password);
        return authApi.zzp(firebaseApp, user, email, password, user.getTenantId(), new AuthCallback(this));
    }

    public void ICustomTabsCallback(@NonNull String tenantId) {
        // Throws on a null or empty tenant id, so the tenant can be changed but never cleared
        // through this method.
        Preconditions.checkNotEmpty(tenantId);
        synchronized (this.asBinder) {
            this.asInterface = tenantId;
        }
    }

    @VisibleForTesting
    public final SessionManager ICustomTabsCallback$Default() {
        SessionManager sessionManager;
        synchronized (this) {
            // The lock on this instance makes the lazy creation in extraCallback(FirebaseAuth)
            // happen at most once among callers of this method.
            sessionManager = extraCallback(this);
        }
        return sessionManager;
    }

    @NonNull
    public Task<SignInResult> extraCallback(@NonNull BaseCredential credential) {
        Preconditions.checkNotNull(credential);
        BaseCredential copiedCredential = credential.copy();
        if (!(copiedCredential instanceof PasswordCredential)) {
            if (copiedCredential instanceof PhoneCredential) {
                return this.onNavigationEvent.zzC(this.onMessageChannelReady, (PhoneCredential) copiedCredential, this.asInterface, new AuthRequestCallback(this));
            }
            return this.onNavigationEvent.zzy(this.onMessageChannelReady, copiedCredential, this.asInterface, new AuthRequestCallback(this));
        }
        PasswordCredential passwordCredential = (PasswordCredential) copiedCredential;
        if (!passwordCredential.isEmailLink()) {
            zzvq authApi = this.onNavigationEvent;
            FirebaseApp firebaseApp = this.onMessageChannelReady;
            String email = passwordCredential.getEmail();
            String password = passwordCredential.getPassword();
            Preconditions.checkNotEmpty(password);
            return authApi.zzA(firebaseApp, email, password, this.asInterface, new AuthRequestCallback(this));
        }
        String link = Preconditions.checkNotEmpty(passwordCredential.getSignInLink());
        // Same tenant check as the re-authentication path: a mismatched link returns a failed task
        // and sends nothing.
        if (onMessageChannelReady(link)) {
            return Tasks.forException(zzvu.zza(new Status(17072)));
        }
        return this.onNavigationEvent.zzB(this.onMessageChannelReady, passwordCredential, new AuthRequestCallback(this));
    }

    @Nullable
    public String extraCallback() {
        String value;
        synchronized (this.ICustomTabsCallback$Default) {
            value = this.onRelationshipValidationResult;
        }
        return value;
    }

    @NonNull
    public Task<SignInResult> extraCallbackWithResult(@NonNull String str) {
        // Throws on a null or empty argument before building the request.
        Preconditions.checkNotEmpty(str);
        return this.onNavigationEvent.zzz(this.onMessageChannelReady, str, this.asInterface, new AuthRequestCallback(this));
    }

    @NonNull
    public final Task extraCallbackWithResult(@Nullable AuthUser user, boolean forceRefresh) {
        // With no user, the result is a failed task with status 17495 and no request is sent.
        if (user != null) {
            zzyq tokenResponse = user.getTokenResponse();
            if (tokenResponse.zzj()) {
                // When zzj() is true, the cached zze() value is returned as an already-completed
                // task unless forceRefresh asks for a new request. When zzj() is false, a request
                // is always sent using zzf().
                if (forceRefresh) {
                    return this.onNavigationEvent.zzi(this.onMessageChannelReady, user, tokenResponse.zzf(), new TokenResultCallback(this));
                }
                return Tasks.forResult(GetTokenResultFactory.create(tokenResponse.zze()));
            }
            return this.onNavigationEvent.zzi(this.onMessageChannelReady, user, tokenResponse.zzf(), new TokenResultCallback(this));
        }
        return Tasks.forException(zzvu.zza(new Status(17495)));
    }

    public void extraCallbackWithResult() {
        // Storage and listeners are cleared first. The session is then cancelled only if one was
        // already created; this method never creates it.
        onNavigationEvent();
        SessionManager sessionManager = this.newSession;
        if (sessionManager != null) {
            sessionManager.cancel();
        }
    }

    @NonNull
    public final Task onMessageChannelReady(@NonNull AuthUser user, @NonNull BaseCredential credential) {
        Preconditions.checkNotNull(credential);
        Preconditions.checkNotNull(user);
        // The copy of the credential is what zzvq receives. Unlike ICustomTabsCallback(AuthUser,
        // BaseCredential), no credential type is branched on here.
        return this.onNavigationEvent.zzj(this.onMessageChannelReady, user, credential.copy(), new AuthCallback(this));
    }

    @Override
    @NonNull
    public final Task onMessageChannelReady(boolean forceRefresh) {
        // Uses the currently held user, so a signed-out instance yields the 17495 failure.
        return extraCallbackWithResult(this.ICustomTabsCallback$Stub, forceRefresh);
    }

    public final void onMessageChannelReady(AuthUser user, zzyq tokenResponse, boolean z) {
        // Always persists and never filters by uid, so a different user replaces the held one and
        // triggers both kinds of notification.
        onNavigationEvent(this, user, tokenResponse, true, false);
    }

    // Removes the stored user and notifies listeners of the sign-out.
    public final void onNavigationEvent() {
        // The token entry key is built from the uid, so it is removed before the field is cleared.
        // For uid "abc" the key is "com.google.firebase.auth.GET_TOKEN_RESPONSE.abc".
        Preconditions.checkNotNull(this.ICustomTabsCallback$Stub$Proxy);
        AuthUser user = this.ICustomTabsCallback$Stub;
        if (user != null) {
            UserStorage userStorage = this.ICustomTabsCallback$Stub$Proxy;
            Preconditions.checkNotNull(user);
            String format = String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", user.getUid());
            userStorage.remove(format);
            this.ICustomTabsCallback$Stub = null;
        }
        // The stored user entry is removed even when no user was held. Both listener groups are
        // then notified with null.
        this.ICustomTabsCallback$Stub$Proxy.remove("com.google.firebase.auth.FIREBASE_USER");
        onMessageChannelReady(this, null);
        extraCallbackWithResult(this, null);
    }

    @Keep
    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        return app.get(FirebaseAuth.class);
    }

    @Override
    @KeepForSdk
    public void extraCallback(@NonNull ChangeListener changeListener) {
        Preconditions.checkNotNull(changeListener);
        // The list accepts duplicates, so adding the same listener twice raises the reported count
        // by two. The count update also forces the SessionManager into existence.
        this.ICustomTabsCallback.add(changeListener);
        ICustomTabsCallback$Default().setListenerCount(this.ICustomTabsCallback.size());
    }

    public static List extraCallbackWithResult(FirebaseAuth firebaseAuth) {
        // Returns the live list, not a copy. Its copy-on-write type lets notifiers iterate it
        // while listeners are being added.
        return firebaseAuth.extraCallbackWithResult;
    }

    public static List onMessageChannelReady(FirebaseAuth firebaseAuth) {
        return firebaseAuth.extraCallback;
    }

    public static List onNavigationEvent(FirebaseAuth firebaseAuth) {
        // Same live list that extraCallback(ChangeListener) appends to and whose size goes to the
        // SessionManager.
        return firebaseAuth.ICustomTabsCallback;
    }

    @Nullable
    public AuthUser ICustomTabsCallback() {
        return this.ICustomTabsCallback$Stub;
    }

    @NonNull
    public final DependencyProvider ICustomTabsCallback$Stub() {
        return this.getDefaultImpl;
    }

    @NonNull
    public FirebaseApp onMessageChannelReady() {
        return this.onMessageChannelReady;
    }

    public interface ICustomTabsCallback {
        /**
         * Single-method callback that receives the FirebaseAuth instance.
         */
        void ICustomTabsCallback(@NonNull FirebaseAuth firebaseAuth);
    }

    public interface extraCallbackWithResult {
        /**
         * Single-method callback that receives the FirebaseAuth instance.
         */
        void extraCallbackWithResult(@NonNull FirebaseAuth firebaseAuth);
    }
}
