/*
 * Receives social sign-in results from SocialLoginHandler and forwards them through
 * RegistrationFragment's static access methods. After a Google result or any error, it disconnects
 * the Google client. A Facebook token is passed on without a disconnect.
 */
package o;

public final class SignInCallbacks implements SocialLoginHandler.Listener {
    final RegistrationFragment fragment;

    SignInCallbacks(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override
    public void onFacebookLogin(String str) {
        RegistrationFragment.accessRegisterWithToken(this.fragment, str);
    }

    @Override
    public void onGoogleLogin(String str, String str2) {
        // The registration request is sent before the client is disconnected.
        RegistrationFragment.accessRegisterWithCredentials(this.fragment, str, str2);
        RegistrationFragment.accessDisconnectGoogleApiClient(this.fragment);
    }

    @Override
    public void onError(String str) {
        // The error text is shown on the fragment, and the Google client is then disconnected so a
        // later attempt starts from a disconnected client.
        FragmentUiUtils.showMessage$default(this.fragment, str, 0, 2, (Object) null);
        RegistrationFragment.accessDisconnectGoogleApiClient(this.fragment);
    }
}
