/*
 * Supplies a new SuggestionsAdapter through the argument-less Producer interface; the shared
 * INSTANCE is the one handed to the activity's adapter holder.
 */
package o;

import pl.ixvenia.feature.shoppinglist.ui.view.delegate.SuggestionsAdapter;

final class AddNewShoppingListActivity$AdapterFactory extends ArityLambda implements Producer {
    public static final AddNewShoppingListActivity$AdapterFactory INSTANCE = new AddNewShoppingListActivity$AdapterFactory();

    @Override
    public Object invoke() {
        return createAdapter();
    }

    AddNewShoppingListActivity$AdapterFactory() {
        // Passes 0 up as the arity, matching invoke, which takes no arguments.
        super(0);
    }

    public final SuggestionsAdapter createAdapter() {
        return new SuggestionsAdapter();
    }
}
