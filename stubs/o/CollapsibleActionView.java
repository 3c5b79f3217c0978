// Stands in for ExoPlayer's argument checks (com.google.android.exoplayer2.util.Assertions) under the
// release's name o.CollapsibleActionView.
package o;

import com.google.android.exoplayer2.util.Assertions;

public final class CollapsibleActionView {
    private CollapsibleActionView() {
    }

    /** checkState(expression) */
    public static void ICustomTabsCallback(boolean expression) {
        Assertions.checkState(expression);
    }

    /** checkStateNotNull(reference) */
    public static <T> T ICustomTabsCallback(T reference) {
        return Assertions.checkStateNotNull(reference);
    }

    /** checkNotNull(reference) */
    public static <T> T extraCallbackWithResult(T reference) {
        return Assertions.checkNotNull(reference);
    }

    /** checkIndex(index, start, limit) */
    public static int onNavigationEvent(int index, int start, int limit) {
        return Assertions.checkIndex(index, start, limit);
    }
}
