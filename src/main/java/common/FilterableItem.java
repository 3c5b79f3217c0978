package common;

/** A diffable list item that a list can filter by name. */
public interface FilterableItem extends DiffableItem {
    /** The name that a search term is matched against (NameFilter). */
    String getFilteredName();
}
