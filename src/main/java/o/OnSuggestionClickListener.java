package o;

import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionItemModel;

/** Told when a suggested shopping list name is tapped. */
public interface OnSuggestionClickListener {
    void onSuggestionClick(ShoppingListSuggestionItemModel suggestion);
}
