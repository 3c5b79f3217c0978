/*
 * Binds suggestion models to rows of a RecyclerView list: bind casts the generic item and holder
 * and passes them to bindItem, which sets the suggestion text and installs a click handler. A
 * click calls onItemClicked, which passes the bound model to the listener supplied at
 * construction.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionItemModel;

public final class ShoppingListSuggestionItemBinder extends ItemBinder {
    private final SuggestionClickListener listener;

    public ShoppingListSuggestionItemBinder(SuggestionClickListener listener) {
        super(ShoppingListSuggestionItemModel.class);
        NullChecks.checkNotNullParameter(listener, "");
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_suggestion_search;
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder) {
        // Throws ClassCastException for any other item or holder type.
        bindItem((ShoppingListSuggestionItemModel) item, (ItemBinder.Holder) holder);
    }

    public void bindItem(final ShoppingListSuggestionItemModel shoppingListSuggestionItemModel, ItemBinder.Holder holder) {
        NullChecks.checkNotNullParameter(shoppingListSuggestionItemModel, "");
        NullChecks.checkNotNullParameter(holder, "");
        View containerView = holder.getContainerView();
        ((TextView) (containerView == null ? null : containerView.findViewById(ShoppingListR.id.suggestion_text))).setText(shoppingListSuggestionItemModel.getSuggestion());
        final ShoppingListSuggestionItemBinder binder = this;
        // A new click listener is set on every bind, replacing the one from the row's previous
        // model, so a recycled row reports the model it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShoppingListSuggestionItemBinder.onItemClicked(binder, shoppingListSuggestionItemModel, view);
            }
        });
    }

    private static final void onItemClicked(ShoppingListSuggestionItemBinder binder, ShoppingListSuggestionItemModel shoppingListSuggestionItemModel, View view) {
        NullChecks.checkNotNullParameter(binder, "");
        NullChecks.checkNotNullParameter(shoppingListSuggestionItemModel, "");
        // The listener receives the model captured when the row was bound.
        binder.listener.onSuggestionClicked(shoppingListSuggestionItemModel);
    }
}
