// Stand-in: ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's renamed name common.ViewUtils, plus its setText call.
package common;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public final class ViewUtils {
    private ViewUtils() {}

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * findView and findViewAsType, names butterknife's Utils lacks, run the required lookups, so a
     * missing id throws instead of giving null.
     */
    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
