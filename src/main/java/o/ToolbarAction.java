/*
 * Navigation action for the toolbar's back button: it runs an optional callback, hides the
 * keyboard, then performs the activity's back press.
 */
package o;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarAction implements common.AppToolbar.NavigationAction {
    private final Function0<Unit> callback;
    private final Activity activity;

    public ToolbarAction(Activity activity, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, "");
        this.activity = activity;
        this.callback = function0;
    }

    /**
     * Kotlin default-argument constructor: bit 2 of the mask drops the callback.
     */
    public ToolbarAction(Activity activity, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, (i & 2) != 0 ? null : function0);
    }

    @Override
    public void onNavigate() {
        Function0<Unit> function0 = this.callback;
        // The callback runs before the keyboard is hidden and back is pressed.
        if (function0 != null) {
            function0.invoke();
        }
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
