package pl.ixvenia.feature.shoppinglist.ui.view.delegate;

import o.DelegateAdapter;

/** The suggested names of a new shopping list (AddNewShoppingListActivity): a title, then the names. */
public final class SuggestionsAdapter extends DelegateAdapter {
}
