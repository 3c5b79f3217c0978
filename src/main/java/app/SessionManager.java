package app;

import io.reactivex.Completable;

import o.Tracker;

/**
 * The signed-in session's messages: a push message that the start was opened with is confirmed
 * as seen.
 */
public class SessionManager {
    /** A login or registration went through: the signed-in session starts. */
    public void onLoggedIn() {
        Tracker.trackAction("sessionStarted", null);
    }

    public Completable confirmMessage(String messageId) {
        return Completable.fromAction(() -> Tracker.trackAction("messageConfirmed", messageId));
    }
}
