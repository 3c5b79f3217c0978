/*
 * Forwards SocialLoginHandler results to RegistrationCredentialsFragment through its static access
 * methods, checking each string argument before passing it on.
 */
package o;

public final class NavigationCallbackAdapter implements SocialLoginHandler.Listener {
   final RegistrationCredentialsFragment fragment;

   NavigationCallbackAdapter(RegistrationCredentialsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFacebookLogin(String token) {
      NullChecks.checkParameter(token, "");
      RegistrationCredentialsFragment.access$onToken(this.fragment, token);
   }

   @Override
   public void onGoogleLogin(String first, String second) {
      NullChecks.checkParameter(first, "");
      NullChecks.checkParameter(second, "");
      // Arguments go on in the order received; onTokenPair reverses them when it calls
      // loginWithTokens.
      RegistrationCredentialsFragment.access$onTokenPair(this.fragment, first, second);
   }

   @Override
   public void onError(String message) {
      NullChecks.checkParameter(message, "");
      // Any provider's error goes through this one path, which shows the message and disconnects
      // the Google client.
      RegistrationCredentialsFragment.access$onError(this.fragment, message);
   }
}
