package o;

import common.FilterableItem;

/** A filterable list item (common.FilterableItem) under another name. */
public interface Filterable extends FilterableItem {
    /** An item without a name of its own (a section row) matches no search term. */
    @Override
    default String getFilteredName() {
        return "";
    }
}
