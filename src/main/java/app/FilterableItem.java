package app;

/** A filterable list item (common.FilterableItem) under another name. */
public interface FilterableItem extends common.FilterableItem {
}
