/*
 * Binds a shopping-list section header row: the title and product count come from the model, an
 * arrow is turned by its expanded flag, and a tap on the row goes to the Listener, which decides
 * what folding the section means.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.shoppinglist.model.ExpandableHeaderModel;

/** A section header of a shopping list that folds its section in or out when tapped. */
public final class ExpandableHeaderDelegate extends AdapterDelegate<ExpandableHeaderModel> {
    private final Listener listener;

    public ExpandableHeaderDelegate(Listener listener) {
        super(ExpandableHeaderModel.class);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_header;
    }

    @Override
    public void bind(ExpandableHeaderModel item, RecyclerView.ViewHolder holder) {
        View row = holder.itemView;
        ((TextView) row.findViewById(pl.ixvenia.prd.R.id.sl_header_title)).setText(item.getHeaderTitleStringRes());
        ((TextView) row.findViewById(pl.ixvenia.prd.R.id.sl_header_count)).setText(String.valueOf(item.getProductsCount()));
        View arrow = row.findViewById(pl.ixvenia.prd.R.id.sl_header_arrow);
        arrow.setVisibility(View.VISIBLE);
        // The arrow is turned 180 degrees for an expanded section and set back to 0 otherwise;
        // setting it on every bind keeps a recycled row from showing another header's turn.
        arrow.setRotation(item.isExpanded() ? 180f : 0f);
        row.setOnClickListener(view -> listener.onHeaderClick(item));
    }

    public interface Listener {
        void onHeaderClick(ExpandableHeaderModel model);
    }
}
