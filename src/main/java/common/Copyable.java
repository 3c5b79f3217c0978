package common;

/** The diffable list item (common.DiffableItem) under another name. */
public interface Copyable extends DiffableItem {
}
