package common;

/** A row of the add-product list, of which one can be picked at a time. */
public interface SingleSelectable extends ListItem {
}
