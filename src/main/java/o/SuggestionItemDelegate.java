/*
 * Binds a ShoppingListSuggestionItemModel into the item_shopping_list_suggestion_name row. Its
 * suggestion text goes to the name view, and a tap passes the item to OnSuggestionClickListener.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionItemModel;

/** A suggested shopping list name; a tap hands it to the listener. */
public final class SuggestionItemDelegate extends AdapterDelegate<ShoppingListSuggestionItemModel> {
    private final OnSuggestionClickListener listener;

    public SuggestionItemDelegate(OnSuggestionClickListener listener) {
        // Generic types are erased at run time, so the model class is passed in as a value.
        super(ShoppingListSuggestionItemModel.class);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_suggestion_name;
    }

    @Override
    public void bind(ShoppingListSuggestionItemModel item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.sl_suggestion_name)).setText(item.getSuggestion());
        // The click handler is set again on each bind, so a reused row reports the item it was
        // bound to last.
        holder.itemView.setOnClickListener(view -> listener.onSuggestionClick(item));
    }
}
