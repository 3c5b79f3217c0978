/*
 * Receives an authentication response, applies it to the given user, then hands the user and
 * response on to the FirebaseAuth instance given at construction, with the flag set to true.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzyq;
import com.google.firebase.auth.FirebaseAuth;

@com.google.android.gms.common.util.VisibleForTesting
public class AuthCallbackAdapter implements AuthResponseCallback {
    final FirebaseAuth auth;

    public AuthCallbackAdapter(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onResponse(zzyq response, AuthUser user) {
        // Both null checks run before the user is changed, so a missing argument fails without
        // touching any state.
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(user);
        user.applyResponse(response);
        this.auth.onMessageChannelReady(user, response, true);
    }
}
