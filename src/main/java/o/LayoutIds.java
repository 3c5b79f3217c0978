package o;

import pl.ixvenia.prd.R;

/**
 * The app's view ids under the names that the list delegates read them by.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final class Item {
        /** The title of o.HeaderItemDelegate's row (layout item_shopping_item_header). */
        public static final int headerTitle = R.id.headerTitle;
    }
}
