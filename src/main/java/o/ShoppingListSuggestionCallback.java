/*
 * Callback that receives one shopping-list suggestion model through onSuggestion.
 */
package o;

import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionItemModel;

public interface ShoppingListSuggestionCallback {
    void onSuggestion(ShoppingListSuggestionItemModel shoppingListSuggestionItemModel);
}
