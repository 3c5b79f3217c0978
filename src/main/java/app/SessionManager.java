package app;

import io.reactivex.Completable;

import o.Tracker;

/**
 * The signed-in session's messages: a push message that the start was opened with is confirmed
 * as seen.
 */
public class SessionManager {
    public Completable confirmMessage(String messageId) {
        return Completable.fromAction(() -> Tracker.trackAction("messageConfirmed", messageId));
    }
}
