/*
 * Two constants naming product kinds: standard and user new.
 */
package pl.ixvenia.feature.shoppinglist.model;

public enum ProductType {
    STANDARD, USER_NEW
}
