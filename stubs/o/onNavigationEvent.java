// Stands in for ButterKnife's view lookup helper (butterknife.internal.Utils) under the release's
// protected name o.onNavigationEvent, used by the generated *_ViewBinding classes.
package o;

import android.view.View;

import butterknife.internal.Utils;

public final class onNavigationEvent {
    private onNavigationEvent() {
    }

    /** findRequiredView(source, id, who) */
    public static View onNavigationEvent(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredView(source, id, who) */
    public static View onMessageChannelReady(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** castView(view, id, who, cls) */
    public static <T> T onMessageChannelReady(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** findRequiredViewAsType(source, id, who, cls) */
    public static <T> T ICustomTabsCallback(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** findRequiredViewAsType(source, id, who, cls) */
    public static <T> T extraCallbackWithResult(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
