package common;

/** A product of a shopping list or of the product dictionary. */
public interface ShoppingItem extends ListItem {
}
