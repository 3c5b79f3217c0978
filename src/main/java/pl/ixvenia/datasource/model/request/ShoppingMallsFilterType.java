/*
 * Kinds of shopping-mall filter; ShoppingMallsFilterInput parcels them by their position in this
 * list.
 */
package pl.ixvenia.datasource.model.request;

public enum ShoppingMallsFilterType {
    Undefined,
    BrandName,
    ShoppingMallName,
    AdditionalServiceName;
}
