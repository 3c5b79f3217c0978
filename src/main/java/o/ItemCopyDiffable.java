package o;

import common.DiffableItem;
import common.ListItem;

/** The diffable list item (common.DiffableItem) under another name, whose copy has the item's own type. */
public interface ItemCopyDiffable<T extends ListItem> extends DiffableItem {
    @Override
    T itemCopy();
}
