package o;

import android.content.Context;

/** The screen's measures (UiUtils) under the name that the favourites' list uses. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getWidth(Context context) {
        return UiUtils.getScreenWidth(context);
    }
}
