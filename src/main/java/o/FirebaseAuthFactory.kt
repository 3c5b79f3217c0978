/*
 * Returns FirebaseAuth for the default Firebase app, and neither p1 nor p2 is needed because
 * getInstance takes no context.
 */
package o

import com.google.firebase.auth.FirebaseAuth

internal object FirebaseAuthFactory : ((fireTrigger, setupMotionViews) -> FirebaseAuth) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): FirebaseAuth {
    val instance = FirebaseAuth.getInstance()
    return instance
  }
}
