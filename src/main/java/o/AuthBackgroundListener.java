/*
 * Going to background records the state on the auth object and cancels its token refresher.
 * Returning records the state again and schedules a refresh only if the auth object reports itself
 * suspended.
 */
package o;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Forwards app background state changes to {@link FirebaseAuthImpl}.
 */
final class AuthBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
  final FirebaseAuthImpl firebaseAuth;

  AuthBackgroundListener(FirebaseAuthImpl firebaseAuthImpl) {
    this.firebaseAuth = firebaseAuthImpl;
  }

  @Override
  public final void onBackgroundStateChanged(boolean inBackground) {
    FirebaseAuthImpl firebaseAuth;

    if (inBackground) {
      firebaseAuth = this.firebaseAuth;
      firebaseAuth.setBackgroundState(firebaseAuth, true);
      FirebaseAuthImpl.getTokenRefresher(this.firebaseAuth).cancel();
    } else {
      firebaseAuth = this.firebaseAuth;
      firebaseAuth.setBackgroundState(firebaseAuth, false);
      if (FirebaseAuthImpl.isSuspended(this.firebaseAuth)) {
        FirebaseAuthImpl.getTokenRefresher(this.firebaseAuth).scheduleRefresh();
      }
    }
  }
}
