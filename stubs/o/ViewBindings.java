// Stand-in: ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's renamed name o.ViewBindings.
package o;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewBindings {
    private ViewBindings() {}

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
