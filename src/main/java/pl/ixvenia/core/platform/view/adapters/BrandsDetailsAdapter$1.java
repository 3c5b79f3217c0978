/*
 * Gives each grid position of BrandsDetailsAdapter its span count: header, footer and discount
 * rows and any expanded brand take all columns_on_screen columns, and other brands take one
 * column.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import pl.ixvenia.prd.R;

class BrandsDetailsAdapter$1 extends GridLayoutManager.SpanSizeLookup {
    Activity activity;
    BrandsDetailsAdapter adapter;

    @Override
    public int getSpanSize(int position) {
        if (adapter.getItemViewType(position) == 4 ||
                adapter.getItemViewType(position) == 3 || adapter.getItemViewType(position) == 2
                || adapter.expandedBrands.contains(adapter.items.get(position))) {
            return activity.getResources().getInteger(R.integer.columns_on_screen); // spans the whole row
        }
        return 1;
    }
}
