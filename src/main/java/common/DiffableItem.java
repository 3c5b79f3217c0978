package common;

/**
 * A list item that list diffing (DiffUtil callbacks) can compare: the same item, the same content,
 * and a copy kept as the old state for the next diff. The other diffable names of the app extend it.
 */
public interface DiffableItem extends o.ListItem {
    boolean isItemTheSameAs(Object other);

    boolean isContentTheSameAs(Object other);

    ListItem itemCopy();
}
