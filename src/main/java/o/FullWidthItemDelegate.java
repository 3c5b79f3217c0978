package o;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of any other search result item: an empty row across the grid, so that no item is left
 * without a row (the delegates added before it take the brands, products and flyers).
 */
public final class FullWidthItemDelegate extends ItemDelegate {
    public FullWidthItemDelegate() {
        super(SearchItem.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_list_placeholder;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
    }
}
