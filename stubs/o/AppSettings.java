// Stand-in: the Facebook SDK's settings (com.facebook.FacebookSdk, served: facebook-core 13.2.0, but its getOnProgressThreshold needs the SDK initialized, which o.SdkSettings does not do) under the release's name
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
