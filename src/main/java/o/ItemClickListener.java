package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wish category list's click listener: a clicked category is reported by its id to the given
 * handler.
 */
public final class ItemClickListener {
    private final Function1<String, Unit> onCategoryClick;

    public ItemClickListener(Function1<String, Unit> onCategoryClick) {
        this.onCategoryClick = onCategoryClick;
    }

    public void onItemClick(String categoryId) {
        onCategoryClick.invoke(categoryId);
    }
}
