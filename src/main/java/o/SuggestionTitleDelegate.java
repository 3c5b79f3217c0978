/*
 * Binds a ShoppingListSuggestionTitleItemModel into the item_shopping_list_suggestion_title row by
 * putting its title in the title view; the row has no click handling.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionTitleItemModel;

/** The title row above the suggested shopping list names. */
public final class SuggestionTitleDelegate extends AdapterDelegate<ShoppingListSuggestionTitleItemModel> {

    public SuggestionTitleDelegate() {
        // The class object carries the model type, which generics erase at run time.
        super(ShoppingListSuggestionTitleItemModel.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_suggestion_title;
    }

    @Override
    public void bind(ShoppingListSuggestionTitleItemModel item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.sl_suggestion_title)).setText(item.getTitle());
    }
}
