package common;

/** A shopping list or product category shown as a list row. */
public interface ListItemModel extends ListItem {
}
