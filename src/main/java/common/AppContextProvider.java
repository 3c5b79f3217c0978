package common;

/**
 * The editor's application context under the name that the image sources read it by; it is
 * app.AppContext (set once at start by o.ImgLyInit).
 */
public class AppContextProvider extends app.AppContext {
    public static android.content.Context getAppContext() {
        return getContext();
    }

    public static android.content.res.Resources getAppResources() {
        return getResources();
    }
}
