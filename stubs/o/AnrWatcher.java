// Thin class: the Facebook SDK's ANRDetector (com.facebook.internal.instrument.anrreport, served: facebook-core
// 13.2.0) under the release's name o.AnrWatcher: start hands on to it, for o.AnrReporter.
package o;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class AnrWatcher {
    private AnrWatcher() {
    }

    public static void start() {
        ANRDetector.start();
    }
}
