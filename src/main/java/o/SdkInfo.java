package o;

import android.content.SharedPreferences;

import app.AppContext;

/**
 * The photo editor's version and the app's bundle id that licences are checked against, and the
 * editor's preference files.
 */
public final class SdkInfo {
    /**
     * The bundled editor's version (ly.img.android.PESDKInit.VERSION_NAME).
     */
    private static final String VERSION = "8.1.3";

    private SdkInfo() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static String getBundleId() {
        return AppContext.getContext().getPackageName();
    }

    public static SharedPreferences getPreferences(String name, int mode) {
        return AppContext.getContext().getSharedPreferences(name, mode);
    }
}
