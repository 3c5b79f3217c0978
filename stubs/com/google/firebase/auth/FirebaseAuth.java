// Stand-in: Firebase Authentication's FirebaseAuth (not served here; the first commit's
// src/main/java/com/google/firebase/auth/FirebaseAuth.java is a copy of the library's class that
// needs Google's internals, and stays out of the build). A sign-in service is not rebuilt: this one
// completes every sign-in at once, in memory, so that the shopping-list code runs.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import o.AuthActionResult;
import o.UserIdProvider;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private UserIdProvider currentUser;

    /** Sign-in with the given token (its renamed member): completes at once, as a user with a new id. */
    public Task<AuthActionResult> extraCallbackWithResult(String token) {
        currentUser = new UserIdProvider(UUID.randomUUID().toString());
        return Tasks.forResult(new AuthActionResult());
    }

    /** getCurrentUser (its renamed member): the signed-in user, null before a sign-in or after signOut. */
    public UserIdProvider ICustomTabsCallback() {
        return currentUser;
    }

    /** signOut (its renamed member). */
    public void extraCallbackWithResult() {
        currentUser = null;
    }
}
