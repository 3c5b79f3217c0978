// Stand-in: ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's renamed name common.BindingUtils.
package common;

import android.view.View;

import butterknife.internal.Utils;

/**
 * findView and findViewAsType use ButterKnife's required lookups, so a missing view throws instead
 * of giving null.
 */
public final class BindingUtils {
    private BindingUtils() {}

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
