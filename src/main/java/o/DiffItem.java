package o;

import common.DiffableItem;

/** The diffable list item (common.DiffableItem) under another name. */
public interface DiffItem extends DiffableItem {
}
