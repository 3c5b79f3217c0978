/*
 * Runs Facebook and Google sign-in from a fragment and reports each outcome to a Listener, either
 * as login credentials or as a localized error message. Construction registers a Facebook callback
 * against a result dispatcher, so the host must forward activity results through onActivityResult;
 * that method passes every result to the dispatcher and also handles the Google request code. Both
 * flows log out of the provider before starting. Facebook success triggers a profile request for
 * the email field before the token is reported; Google success needs both an email and a server
 * auth code.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocialLoginHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Read permissions requested on every Facebook login; assigned once in the static initializer.
     */
    private static final List<String> FACEBOOK_PERMISSIONS;
    private final Listener listener;
    private final Context context;
    /**
     * Receives every activity result first; the Facebook callback is registered against it in the
     * constructor.
     */
    private final ActivityResultDispatcher resultDispatcher;
    private final GoogleApiClient googleApiClient;

    /**
     * The dispatcher must be created before registerFacebookCallback runs, because that
     * registration uses it.
     */
    public SocialLoginHandler(Context context, GoogleApiClient googleApiClient, Listener listener) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(googleApiClient, "");
        NullChecks.checkParameter(listener, "");
        this.context = context;
        this.googleApiClient = googleApiClient;
        this.listener = listener;
        this.resultDispatcher = ActivityResultDispatcher.Factory.create();
        registerFacebookCallback();
    }

    /**
     * Static accessors used by the anonymous callbacks below to reach this instance's private
     * fields.
     */
    public static final Listener getListener(SocialLoginHandler socialLoginHandler) {
        return socialLoginHandler.listener;
    }

    public static final Context getContext(SocialLoginHandler socialLoginHandler) {
        return socialLoginHandler.context;
    }

    public static final GoogleApiClient getGoogleApiClient(SocialLoginHandler socialLoginHandler) {
        return socialLoginHandler.googleApiClient;
    }

    static {
        List<String> permissions;
        permissions = ListFactory.listOf(new String[]{"public_profile", "email", "user_birthday", "user_friends", "user_likes"});
        FACEBOOK_PERMISSIONS = permissions;
    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * The result of this login goes to the callback registered in the constructor once it reaches
     * the dispatcher through onActivityResult.
     */
    public final void loginWithFacebook(Fragment fragment) {
        NullChecks.checkParameter(fragment, "");
        FacebookLoginManager.getInstance().logOut();
        FacebookLoginManager.getInstance().logIn(fragment, FACEBOOK_PERMISSIONS);
    }

    /**
     * The callback starts the sign-in intent from the fragment with request code 112, the code
     * onActivityResult matches.
     */
    public final void loginWithGoogle(Fragment fragment) {
        NullChecks.checkParameter(fragment, "");
        launchGoogleSignIn(new SocialLoginHandlerCallback(fragment));
    }

    /**
     * Starts connecting if needed, then registers a connection listener that removes itself on
     * either connect or suspend. On connect it signs out, and once sign-out reports a status it
     * fetches the sign-in intent and hands it to the launcher.
     */
    private final void launchGoogleSignIn(SingleArgFunction<? super Intent, VoidResult> signInLauncher) {
        if (!this.googleApiClient.isConnected()) {
            this.googleApiClient.connect();
        }
        this.googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
            public void onConnectionSuspended(int i) {
                // A suspension only removes the listener; no intent is launched and no Listener
                // call is made.
                SocialLoginHandler.getGoogleApiClient(SocialLoginHandler.this).unregisterConnectionCallbacks(this);
            }

            @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
            public void onConnected(Bundle bundle) {
                SocialLoginHandler.getGoogleApiClient(SocialLoginHandler.this).unregisterConnectionCallbacks(this);
                PendingResult<Status> signOut = Auth.GoogleSignInApi.signOut(SocialLoginHandler.getGoogleApiClient(SocialLoginHandler.this));
                final SocialLoginHandler socialLoginHandler = SocialLoginHandler.this;
                final SingleArgFunction<? super Intent, VoidResult> launcher = signInLauncher;
                // sign out first so the account picker is always shown
                signOut.setResultCallback((ResultCallback<Status>) status -> launchSignIn(socialLoginHandler, launcher, status));
            }

            // The sign-out status is not inspected, so sign-in is launched whatever sign-out
            // returned.
            private final void launchSignIn(SocialLoginHandler socialLoginHandler, SingleArgFunction<? super Intent, VoidResult> launcher, Status status) {
                NullChecks.checkParameter(socialLoginHandler, "");
                NullChecks.checkParameter(launcher, "");
                NullChecks.checkParameter(status, "");
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(SocialLoginHandler.getGoogleApiClient(socialLoginHandler));
                NullChecks.checkValue(signInIntent, "");
                launcher.invoke(signInIntent);
            }
        });
    }

    /**
     * Every result goes to the dispatcher first so Facebook results are handled; a Google result
     * is also decoded here. Any other result code, or a missing intent, reports nothing to the
     * Listener.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.resultDispatcher.onActivityResult(requestCode, resultCode, intent);
        // 112 is the request code of the Google sign-in intent, -1 is RESULT_OK
        if (requestCode == 112 && resultCode == -1 && intent != null) {
            handleGoogleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(intent));
        }
    }

    /**
     * Reports one outcome per call. A null or failed result gives the generic Google error; an
     * account with an empty or missing email or auth code gives the email error; otherwise the
     * Listener receives auth code then email. For example email "x" with auth code "" goes to the
     * email error.
     */
    private final void handleGoogleSignInResult(GoogleSignInResult googleSignInResult) {
        boolean isSuccess;
        if (googleSignInResult != null && googleSignInResult.isSuccess()) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        if (!isSuccess) {
            Listener listener = this.listener;
            String string = this.context.getString(pl.ixvenia.prd.R.string.login_google_error);
            NullChecks.checkValue(string, "");
            listener.onError(string);
            return;
        }
        VoidResult unit = VoidResult.INSTANCE;
        GoogleSignInAccount signInAccount = googleSignInResult.getSignInAccount();
        // Stays null only when the result has no account, which routes that case to the generic
        // error below.
        VoidResult handled = null;
        if (signInAccount != null) {
            // Both email and server auth code must be non-null and non-empty; either one missing
            // selects the email-specific error.
            if (!(signInAccount.getEmail() == null || signInAccount.getEmail().length() == 0) && signInAccount.getServerAuthCode() != null && signInAccount.getServerAuthCode().length() != 0) {
                Listener listener = this.listener;
                String serverAuthCode = signInAccount.getServerAuthCode();
                NullChecks.checkNotNull((Object) serverAuthCode);
                NullChecks.checkValue(serverAuthCode, "");
                String email = signInAccount.getEmail();
                NullChecks.checkNotNull((Object) email);
                NullChecks.checkValue(email, "");
                // Auth code comes first, then email, matching the Listener signature.
                listener.onGoogleLogin(serverAuthCode, email);
            } else {
                Listener listener = this.listener;
                String emailError = this.context.getString(pl.ixvenia.prd.R.string.login_google_email_error);
                NullChecks.checkValue(emailError, "");
                listener.onError(emailError);
            }
            handled = unit;
        }
        if (handled == null) {
            Listener listener = this.listener;
            String loginError = this.context.getString(pl.ixvenia.prd.R.string.login_google_error);
            NullChecks.checkValue(loginError, "");
            listener.onError(loginError);
        }
    }

    /**
     * Cancellation calls nothing; an error reports the Facebook error message, and a success
     * reports only after the profile response arrives.
     */
    private final void registerFacebookCallback() {
        FacebookLoginManager.getInstance().registerCallback(this.resultDispatcher, new LoginCallback() {
            @Override // app.LoginCallback
            public void onCancel() {
            }

            @Override // app.LoginCallback
            public void onError(FacebookException facebookException) {
                NullChecks.checkParameter(facebookException, "");
                boolean isAuthorizationError = facebookException instanceof FacebookAuthorizationException;
                // An authorization error with a current token logs out, so the next attempt starts
                // without that token.
                if (isAuthorizationError && FacebookAccessToken.Companion.getCurrent() != null) {
                    FacebookLoginManager.getInstance().logOut();
                }
                Listener listener = SocialLoginHandler.getListener(SocialLoginHandler.this);
                String string = SocialLoginHandler.getContext(SocialLoginHandler.this).getString(pl.ixvenia.prd.R.string.login_facebook_error);
                NullChecks.checkValue(string, "");
                listener.onError(string);
            }

            @Override // app.LoginCallback
            public void onSuccess(Object obj) {
                onLoginSuccess((FacebookLoginResult) obj);
            }

            // Requests only the email field of the profile with the new access token; the Listener
            // is called from the response handler, not here.
            public void onLoginSuccess(final FacebookLoginResult loginResult) {
                NullChecks.checkParameter(loginResult, "");
                ProfileRequest.Companion requestFactory = ProfileRequest.Companion;
                final SocialLoginHandler socialLoginHandler = SocialLoginHandler.this;
                ProfileRequest request = requestFactory.newProfileRequest(loginResult.getAccessToken(),
                        (jsonObject, response) -> handleProfileResponse(socialLoginHandler, loginResult, jsonObject, response));
                Bundle bundle = new Bundle();
                bundle.putString("fields", "email");
                VoidResult unit = VoidResult.INSTANCE;
                request.setParameters(bundle);
                request.executeAsync();
            }

            private final void handleProfileResponse(SocialLoginHandler socialLoginHandler, FacebookLoginResult loginResult, JSONObject jsonObject, ProfileResponse response) throws JSONException {
                NullChecks.checkParameter(socialLoginHandler, "");
                NullChecks.checkParameter(loginResult, "");
                // A response error takes priority over any JSON body and gives the generic
                // Facebook error without clearing the session.
                if ((response == null ? null : response.getError()) != null) {
                    Listener listener = SocialLoginHandler.getListener(socialLoginHandler);
                    String string = SocialLoginHandler.getContext(socialLoginHandler).getString(pl.ixvenia.prd.R.string.login_facebook_error);
                    NullChecks.checkValue(string, "");
                    listener.onError(string);
                } else if (jsonObject != null && jsonObject.has("email")) {
                    String email = jsonObject.getString("email");
                    NullChecks.checkValue(email, "");
                    // Only a non-empty email reports success, and the Listener receives the access
                    // token string rather than the email.
                    if (email.length() > 0) {
                        SocialLoginHandler.getListener(socialLoginHandler).onFacebookLogin(loginResult.getAccessToken().getToken());
                        return;
                    }
                    // An empty email, like a missing one in the branch below, reports the email
                    // error and clears the Facebook session.
                    Listener listener = SocialLoginHandler.getListener(socialLoginHandler);
                    String emailError = SocialLoginHandler.getContext(socialLoginHandler).getString(pl.ixvenia.prd.R.string.login_facebook_email_error);
                    NullChecks.checkValue(emailError, "");
                    listener.onError(emailError);
                    FacebookSession.clear();
                } else {
                    Listener listener = SocialLoginHandler.getListener(socialLoginHandler);
                    String emailError = SocialLoginHandler.getContext(socialLoginHandler).getString(pl.ixvenia.prd.R.string.login_facebook_email_error);
                    NullChecks.checkValue(emailError, "");
                    listener.onError(emailError);
                    FacebookSession.clear();
                }
            }
        });
    }

    /**
     * Outcome callbacks for both flows; onError always receives a message already resolved from
     * string resources.
     */
    public interface Listener {
        void onGoogleLogin(String authCode, String email);

        void onError(String message);

        void onFacebookLogin(String accessToken);
    }
}
