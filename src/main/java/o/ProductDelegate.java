package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.shoppinglist.model.ProductRemoveButtonModel;

/**
 * A product row of one shopping list: the product as ShoppingListCallbacks binds it (name, flyer
 * picture or category icon, validity or description, quantity, basket; its flyer, basket and long
 * press go to the screen's product callbacks) and a remove button. The row is the same in compact
 * mode.
 */
public final class ProductDelegate extends AdapterDelegate<ProductRemoveButtonModel> {
    private final ShoppingListCallbacks product;
    private final ListItemListeners.ListCallbacks listCallbacks;

    public ProductDelegate(ProductItemListeners.ProductCallbacks productCallbacks, ListItemListeners.ListCallbacks listCallbacks, boolean compactMode) {
        super(ProductRemoveButtonModel.class);
        this.product = new ShoppingListCallbacks(new ShoppingListCallbacks.Callbacks() {
            @Override
            public void onFlyerClick(FlyerPoint flyerPoint) {
                productCallbacks.onFlyerPointClick(flyerPoint);
            }

            @Override
            public void onToggleChecked(ProductSLModel model) {
                productCallbacks.onProductChecked(model);
            }

            @Override
            public boolean onLongClick(ProductSLModel model) {
                return productCallbacks.onProductEdit(model);
            }
        }, true);
        this.listCallbacks = listCallbacks;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_product;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        product.setContext(parent.getContext());
        return new ListItemBinder.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void bind(ProductRemoveButtonModel item, RecyclerView.ViewHolder holder) {
        ProductSLModel model = item.getProductSLModel();
        product.bind(model, (ListItemBinder.ItemHolder) holder);
        holder.itemView.findViewById(pl.ixvenia.prd.R.id.sl_product_remove).setOnClickListener(view -> listCallbacks.onRemoveProduct(model.getId()));
    }
}
