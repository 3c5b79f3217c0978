/*
 * Receives social sign-in results and passes them to the owning LoginFragment through its static
 * bridges. A Facebook result carries a token. A Google result carries credentials. An error is
 * shown as a message, and both the Google and error paths then disconnect the fragment's Google
 * client.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCallbacks implements SocialLoginHandler.Listener {
    final LoginFragment $fragment;

    LoginCallbacks(LoginFragment loginFragment) {
        this.$fragment = loginFragment;
    }

    @Override
    public void onFacebookLogin(String token) {
        Intrinsics.checkNotNullParameter(token, "");
        LoginFragment.loginWithToken(this.$fragment, token);
    }

    @Override
    public void onGoogleLogin(String password, String email) {
        Intrinsics.checkNotNullParameter(email, "");
        Intrinsics.checkNotNullParameter(password, "");
        // The first parameter is handed on as the password and the second as the email.
        LoginFragment.loginWithCredentials(this.$fragment, email, password);
        // The Google client is disconnected right after the credentials are handed on, before the
        // view model's result is known.
        LoginFragment.disconnect(this.$fragment);
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        FragmentUiUtils.showMessage$default(this.$fragment, message, 0, 2, null);
        LoginFragment.disconnect(this.$fragment);
    }
}
