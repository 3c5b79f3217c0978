/*
 * Receives four notifications from a shopping-list view: empty, loading, refresh, and a selected
 * ExtendedProductSLModel.
 */
package o;

import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel;

public interface ShoppingListCallback {
    void onEmpty();

    void onItemSelected(ExtendedProductSLModel extendedProductSLModel);

    void onLoading();

    void onRefresh();
}
