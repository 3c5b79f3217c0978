/*
 * Subclasses FirebaseAuth without adding behavior, passing both constructor arguments straight to
 * the superclass.
 */
package app;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import o.AppCompatSpinner$SavedState$1;

public final class AppFirebaseAuth extends FirebaseAuth {
    public AppFirebaseAuth(FirebaseApp firebaseApp, AppCompatSpinner$SavedState$1 provider) {
        super(firebaseApp, provider);
    }
}
