/*
 * Static pass-through that forwards every resources and context call to AppContext, so callers
 * reach the shared application context through one class.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public class AppContextHolder {
    @NonNull
    public static Resources getResources() {
        return AppContext.getResources();
    }

    public static void clear() {
        AppContext.clear();
    }

    @NonNull
    public static Context getContext() {
        return AppContext.getContext();
    }

    public static void setContext(Context context) {
        AppContext.setContext(context);
    }
}
