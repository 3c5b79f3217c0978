package app;

import android.content.Context;
import android.content.res.Resources;

/**
 * The application context that the bundled photo editor works with, set once at start
 * (o.ImgLyInit) and read wherever the editor needs a context or its resources.
 */
public class AppContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContext.context = context == null ? null : context.getApplicationContext();
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static void clear() {
        context = null;
    }
}
