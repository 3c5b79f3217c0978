/*
 * Binds ShoppingListSuggestionTitleItemModel items to the suggestion-title row layout by writing
 * the model's title into the suggestionTitle text view. The base adapter is given the model class,
 * and bindItem casts the generic item and holder to the concrete types before binding.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionTitleItemModel;

public final class ShoppingListSuggestionTitleAdapter extends SimpleItemAdapter {

    public ShoppingListSuggestionTitleAdapter() {
        super(ShoppingListSuggestionTitleItemModel.class);
    }

    @Override
    public void bindItem(ItemModel itemModel, RecyclerView.ViewHolder holder) {
        // Both casts rely on the base adapter sending here only items of the registered model
        // class, together with ItemViewHolder holders.
        bindTitle((ShoppingListSuggestionTitleItemModel) itemModel, (ItemViewHolder) holder);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_suggestion_search_title;
    }

    public void bindTitle(final ShoppingListSuggestionTitleItemModel shoppingListSuggestionTitleItemModel, final ItemViewHolder itemViewHolder)   {
        Intrinsics.checkNotNullParameter(shoppingListSuggestionTitleItemModel, "");
        Intrinsics.checkNotNullParameter(itemViewHolder, "");
        // The title is set exactly as the model gives it, with no HTML or other formatting.
        View view = itemViewHolder.getItemView();
        ((TextView) (view == null ? null : view.findViewById(R.id.suggestionTitle))).setText(shoppingListSuggestionTitleItemModel.getTitle());
    }
}
