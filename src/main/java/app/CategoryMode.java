package app;

/**
 * The kind of items whose categories the category filter picks from: the search screen passes the
 * kind of its selected result tab.
 */
public enum CategoryMode {
    BRANDS,
    DISCOUNTS,
    SHOPPING_MALLS
}
