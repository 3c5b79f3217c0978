package o;

import android.view.View;

/** ViewExtensions.setMargins under the name that the brand section row calls. */
public final class TouchResponse {
    private TouchResponse() {
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewExtensions.setMargins(view, left, top, right, bottom);
    }
}
