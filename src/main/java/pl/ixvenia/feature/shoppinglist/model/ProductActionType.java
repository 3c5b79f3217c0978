/*
 * Three constants naming product actions: add, remove and add custom.
 */
package pl.ixvenia.feature.shoppinglist.model;

public enum ProductActionType {
    ADD, REMOVE, ADD_CUSTOM
}
