/*
 * Binds HeaderModel items in a delegate-based list. The constructor registers HeaderModel.class as
 * the handled type, getLayoutId gives the row layout, and bind fills the title from a string
 * resource and the product count as text.
 */
package pl.ixvenia.feature.shoppinglist.ui.view.delegate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o.AdapterDelegate;
import pl.ixvenia.feature.shoppinglist.model.HeaderModel;

/** A section header of a shopping list: its title and the number of its products. */
public final class HeaderDelegate extends AdapterDelegate<HeaderModel> {

    public HeaderDelegate() {
        super(HeaderModel.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_header;
    }

    @Override
    public void bind(HeaderModel item, RecyclerView.ViewHolder holder) {
        View row = holder.itemView;
        ((TextView) row.findViewById(pl.ixvenia.prd.R.id.sl_header_title)).setText(item.getHeaderTitleStringRes());
        ((TextView) row.findViewById(pl.ixvenia.prd.R.id.sl_header_count)).setText(String.valueOf(item.getProductsCount()));
        // The arrow is hidden on every bind, so a reused row never shows it.
        row.findViewById(pl.ixvenia.prd.R.id.sl_header_arrow).setVisibility(View.GONE);
    }
}
