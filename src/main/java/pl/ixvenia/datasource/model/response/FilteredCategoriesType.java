/*
 * Contexts in which a filtered category set applies.
 */
package pl.ixvenia.datasource.model.response;

public enum FilteredCategoriesType {
    ShoppingMall,
    Cashback;
}
