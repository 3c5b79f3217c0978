/*
 * Singleton two-argument callback for per-item selection changes: it takes a category ID and its
 * new selected state and only reports them through FilterAnalytics.logCategoryChange.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class ItemChangeListener extends getLinearY implements MotionKeyTimeCycle {
    public static final ItemChangeListener INSTANCE = new ItemChangeListener();

    ItemChangeListener() {
        super(2);
    }

    @Override
    public Object invoke(Object id, Object selected) {
        onItemChanged((String) id, (Boolean) selected);
        return Unit.INSTANCE;
    }

    public final void onItemChanged(String id, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "");
        FilterAnalytics.logCategoryChange(id, selected);
    }
}
