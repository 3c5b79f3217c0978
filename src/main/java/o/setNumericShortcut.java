/*
 * Declares a consent-information contract: whether a consent form is available, the status as an
 * int, and an update request for an Activity that answers through two nested callback types.
 */
package o;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

public interface setNumericShortcut {

  public interface onMessageChannelReady {
    void onMessageChannelReady(@RecentlyNonNull setIntent consentStatus);
  }

  public interface extraCallbackWithResult {
    void extraCallbackWithResult();
  }

  boolean isConsentFormAvailable();

  int getConsentStatus();

  /**
   * The callback passed as onFailure is the no-argument extraCallbackWithResult, so it carries no
   * details; onSuccess receives a setIntent named consentStatus.
   */
  void requestConsentInfoUpdate(@RecentlyNonNull Activity activity,
      @RecentlyNonNull setExclusiveCheckable consentInfoUpdateParams,
      @RecentlyNonNull extraCallbackWithResult onFailure,
      @RecentlyNonNull onMessageChannelReady onSuccess);

}
