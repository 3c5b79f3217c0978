package common;

import timber.log.Timber;

/**
 * The app's log front over Timber: one message under a tag.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
    }
}
