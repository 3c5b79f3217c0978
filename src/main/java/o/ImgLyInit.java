package o;

import android.content.Context;

import app.AppContext;

/**
 * Start of the bundled photo editor (run by AutoInitProvider when the app starts): hands it the
 * application context and marks it ready once its licence key and endpoint are set.
 */
public final class ImgLyInit {
    private static volatile boolean ready;

    private ImgLyInit() {
    }

    public static void init(Context context) {
        AppContext.setContext(context);
    }

    public static void markReady() {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }
}
