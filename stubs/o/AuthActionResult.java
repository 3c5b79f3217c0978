// Stands in for Firebase Authentication's AuthResult under the app's name o.AuthActionResult: what the FirebaseAuth stand-in's sign-in completes with (no member is read).
package o;

public final class AuthActionResult {
}
