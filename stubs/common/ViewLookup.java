// Stand-in: ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's renamed name common.ViewLookup.
package common;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewLookup {
    private ViewLookup() {}

    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
