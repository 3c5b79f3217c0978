/*
 * Small static helpers that read a Context's configuration and theme, or check whether the Context
 * can still be used.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils {
    public static final boolean isLandscape(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so square or undefined orientations give
        // false.
        return context.getResources().getConfiguration().orientation == 2;
    }

    public static final int resolveThemeAttr(Context context, @AttrRes int attr) {
        Intrinsics.checkNotNullParameter(context, "");
        TypedValue typedValue = new TypedValue();
        // References are resolved, so data holds the final value. If the attribute is absent, the
        // fresh TypedValue still yields 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static final int statusBarColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return resolveThemeAttr(context, android.R.attr.statusBarColor);
    }

    public static final boolean isUsable(Context context) {
        if (context == null) {
            return false;
        }
        // Only activities can be finishing or destroyed, so any other non-null context counts as
        // usable.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }
}
