package common;

/** A visible list item (common.VisibleItem) under another name; its items are diffable (common.DiffableItem). */
public interface ModelVisibility extends VisibleItem, DiffableItem {
}
