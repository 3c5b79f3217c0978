// Stand-in: ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's renamed name common.ViewFinder.
// common.Utils is it under another name.
package common;

import android.view.View;

import butterknife.internal.Utils;

public class ViewFinder {
    protected ViewFinder() {}

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * This four-argument findRequiredView, which butterknife's Utils lacks, runs
     * findRequiredViewAsType, so a missing id throws rather than giving null.
     */
    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T requireViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
