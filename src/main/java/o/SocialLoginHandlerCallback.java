/*
 * Launches the Google sign-in intent from the held fragment with request code 112, the code
 * SocialLoginHandler.onActivityResult checks, so the result returns through the fragment.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class SocialLoginHandlerCallback extends AbstractLambda implements SingleArgFunction<Intent, VoidResult> {
    final Fragment fragment;

    SocialLoginHandlerCallback(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // app.SingleArgFunction
    public VoidResult invoke(Intent intent) {
        startSignIn(intent);
        return VoidResult.INSTANCE;
    }

    public final void startSignIn(Intent intent) {
        NullChecks.checkParameter(intent, "");
        this.fragment.startActivityForResult(intent, 112);
    }
}
