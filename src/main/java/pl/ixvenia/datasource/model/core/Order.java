/*
 * Enumerates four orderings: alphabetical, distance, search order and widget order.
 */
package pl.ixvenia.datasource.model.core;

public enum Order {
    ALPHABETICAL, DISTANCE, SEARCH_ORDER, WIDGET_ORDER
}
