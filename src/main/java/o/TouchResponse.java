package o;

import android.view.View;
import kotlin.Unit;

/** ViewExtensions' margins and visibility under the names that the brand section row, the menu rows (BottomMenuItemBinder) and the program card screens (ProgramCardActivity) call. */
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

    /** setClickVisible: shown with the action on its click, or gone */
    public static void onNavigationEvent(View view, boolean visible, kotlin.jvm.functions.Function0<Unit> action) {
        ViewExtensions.setClickVisible(view, visible, action);
    }

    /** setInvisible */
    public static void ICustomTabsCallback(View view) {
        ViewExtensions.setInvisible(view);
    }
}
