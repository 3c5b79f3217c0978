// Stand-in: the Facebook SDK's settings (com.facebook.FacebookSdk, not served) under the release's name
// o.AppSettings: getOnProgressThreshold, for o.ThresholdDispatcher.
package o;

public final class AppSettings {

    private AppSettings() {
    }

    /** getOnProgressThreshold: the SDK's default, 64 KiB, as nothing here sets another */
    public static long reportThreshold() {
        return 65536L;
    }
}
