/*
 * Row model for a mall in a paginated list: it keeps the mall and a CityLabel, names the
 * platform's two-line list layout and fills that layout's two text views when bound.
 */
package o;

import android.view.View;
import android.widget.TextView;

import pl.ixvenia.datasource.model.core.ShoppingMall;

/** A mall's row in the mall search: its name, and its city below. */
public final class ShoppingMallItem implements ListItem, PaginatedAdapter.Row {
    private final ShoppingMall mall;
    private final CityLabel cityLabel;

    public ShoppingMallItem(ShoppingMall mall, CityLabel cityLabel) {
        this.mall = mall;
        this.cityLabel = cityLabel;
    }

    public ShoppingMall getMall() {
        return mall;
    }

    @Override
    public int getLayoutId() {
        // This platform layout supplies the text1 and text2 views that bind fills, so changing the
        // layout means changing bind as well.
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(mall.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(cityLabel.getCity());
    }
}
