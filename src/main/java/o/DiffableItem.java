package o;

/** The diffable list item (common.DiffableItem) under another name. */
public interface DiffableItem extends common.DiffableItem {
}
