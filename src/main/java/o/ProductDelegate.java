package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.shoppinglist.model.ProductRemoveButtonModel;

/**
 * A product row of one shopping list: check box, name, quantity, description (left out in compact
 * mode), the flyer page it comes from and a remove button.
 */
public final class ProductDelegate extends AdapterDelegate<ProductRemoveButtonModel> {
    private final ProductItemListeners.ProductCallbacks productCallbacks;
    private final ListItemListeners.ListCallbacks listCallbacks;
    private final boolean compactMode;

    public ProductDelegate(ProductItemListeners.ProductCallbacks productCallbacks, ListItemListeners.ListCallbacks listCallbacks, boolean compactMode) {
        super(ProductRemoveButtonModel.class);
        this.productCallbacks = productCallbacks;
        this.listCallbacks = listCallbacks;
        this.compactMode = compactMode;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_product;
    }

    @Override
    public void bind(ProductRemoveButtonModel item, RecyclerView.ViewHolder holder) {
        final ProductSLModel product = item.getProductSLModel();
        View row = holder.itemView;
        CheckBox check = row.findViewById(pl.ixvenia.prd.R.id.sl_product_check);
        check.setChecked(product.getIsChecked());
        check.setOnClickListener(view -> productCallbacks.onProductChecked(product));
        ((TextView) row.findViewById(pl.ixvenia.prd.R.id.sl_product_name)).setText(product.getName());
        ((TextView) row.findViewById(pl.ixvenia.prd.R.id.sl_product_quantity)).setText(String.valueOf(product.getQuantity()));
        TextView description = row.findViewById(pl.ixvenia.prd.R.id.sl_product_description);
        description.setText(product.getDescription());
        boolean hasDescription = product.getDescription() != null && !product.getDescription().isEmpty();
        description.setVisibility(!compactMode && hasDescription ? View.VISIBLE : View.GONE);
        final FlyerPoint flyerPoint = product.getFlyerReference();
        ImageView flyer = row.findViewById(pl.ixvenia.prd.R.id.sl_product_flyer);
        flyer.setVisibility(flyerPoint != null ? View.VISIBLE : View.GONE);
        flyer.setOnClickListener(view -> productCallbacks.onFlyerPointClick(flyerPoint));
        row.findViewById(pl.ixvenia.prd.R.id.sl_product_remove).setOnClickListener(view -> listCallbacks.onRemoveProduct(product.getId()));
        row.setOnClickListener(view -> productCallbacks.onProductEdit(product));
    }
}
