package o;

import android.view.View;

/** ViewExtensions' margins and visibility under the names that the brand section row and the menu rows (BottomMenuItemBinder) call. */
public final class TouchResponse {
    private TouchResponse() {
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewExtensions.setMargins(view, left, top, right, bottom);
    }

    /** setMargins(left, top, right, bottom) */
    public static void onNavigationEvent(View view, int left, int top, int right, int bottom) {
        ViewExtensions.setMargins(view, left, top, right, bottom);
    }

    /** setMargins(margin): the same margin on every side */
    public static void extraCallbackWithResult(View view, int margin) {
        ViewExtensions.setMargins(view, margin);
    }

    /** setInvisible */
    public static void ICustomTabsCallback(View view) {
        ViewExtensions.setInvisible(view);
    }
}
