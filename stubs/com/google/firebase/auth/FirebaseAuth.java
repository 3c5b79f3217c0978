// Stand-in: Firebase Authentication's FirebaseAuth (not served here; the first commit's
// src/main/java/com/google/firebase/auth/FirebaseAuth.java is a copy of the library's class that
// needs Google's internals, and stays out of the build). A sign-in service is not rebuilt: this one
// completes every sign-in at once, in memory, so that the shopping-list code runs.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import o.AuthActionResult;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Sign-in with the given token (its renamed member): completes at once. */
    public Task<AuthActionResult> extraCallbackWithResult(String token) {
        return Tasks.forResult(new AuthActionResult());
    }
}
