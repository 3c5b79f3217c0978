/*
 * Routes the outcome of a social sign-in back into VasLoginFragment. A token from onFacebookLogin,
 * or the two tokens from onGoogleLogin, goes to the fragment's LoginViewModel together with a
 * consent input rebuilt from the consent views at that moment. An error is shown as a message
 * instead. Both the Google path and the error path then disconnect the Google client.
 */
package o;

public final class LoginResultListener implements SocialLoginHandler.Listener {
    final VasLoginFragment fragment;

    LoginResultListener(VasLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFacebookLogin(String token) {
        Intrinsics.checkNotNullParameter(token, "");
        VasLoginFragment.accessViewModel(fragment)
                .loginWithToken(token, VasLoginFragment.accessConsentInput(fragment));
    }

    @Override
    public void onGoogleLogin(String token, String secondToken) {
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(secondToken, "");
        VasLoginFragment.accessViewModel(fragment)
                .loginWithCredentials(secondToken, token, VasLoginFragment.accessConsentInput(fragment));
        VasLoginFragment.accessDisconnectGoogleClient(fragment);
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        FragmentUiUtils.showMessage$default(fragment, message, 0, 2, null);
        VasLoginFragment.accessDisconnectGoogleClient(fragment);
    }
}
