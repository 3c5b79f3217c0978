package o;

import common.DiffableItem;

/** The footer row after the last section of the available-programs list; it holds nothing, so any two match. */
public final class ListFooterModel implements DiffableItem {
    @Override
    public boolean isItemTheSameAs(Object other) {
        return other instanceof ListFooterModel;
    }

    @Override
    public boolean isContentTheSameAs(Object other) {
        return other instanceof ListFooterModel;
    }

    @Override
    public ListFooterModel itemCopy() {
        return new ListFooterModel();
    }
}
