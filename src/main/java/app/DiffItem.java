package app;

/** The diffable list item (common.DiffableItem) under another name. */
public interface DiffItem extends common.DiffableItem {
}
