/*
 * Creates the add-products rows and turns their taps into listener calls. Each holder keeps the
 * item it last bound. A tap on the row or its check box does one of two things. New or model-less
 * items add a custom product. Dictionary products go to onProductChanged and are then rebound, so
 * the check box follows the model. The screen can also push actions and deselections into a
 * holder, which likewise rebind the holder's own item.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;
import pl.ixvenia.feature.shoppinglist.model.ProductActionType;
import pl.ixvenia.feature.shoppinglist.model.ProductType;

/** Makes and binds the rows of the add-products list and hands their actions to the listener. */
public final class ProductItemCallbacks {
    private final ProductActionListener listener;
    /**
     * Fixed at construction. A tap on a new-product row adds the product under this text, not
     * under the name the row shows.
     */
    private final String searchQuery;

    public ProductItemCallbacks(ProductActionListener listener, String searchQuery) {
        this.listener = listener;
        this.searchQuery = searchQuery;
    }

    public ProductViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(pl.ixvenia.prd.R.layout.item_add_product, parent, false);
        return new ProductViewHolder(view);
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first bind; until then, onProductAction and onProductDeselected skip
         * rebinding.
         */
        private AddProductItemModel item;

        ProductViewHolder(View view) {
            super(view);
        }

        void bind(AddProductItemModel item) {
            this.item = item;
            TextView name = itemView.findViewById(pl.ixvenia.prd.R.id.add_product_name);
            CheckBox check = itemView.findViewById(pl.ixvenia.prd.R.id.add_product_check);
            ProductDictionarySLModel model = item.getProductDictionarySlModel();
            if (item.getProductType() == ProductType.USER_NEW || model == null) {
                name.setText(item.getNewProductName());
                check.setChecked(false);
            } else {
                name.setText(model.getName());
                // Checked only while the product is on the list and not yet checked off. For
                // example, count 2 and checked off shows unchecked.
                check.setChecked(model.getCount() > 0 && !model.isChecked());
            }
            // The row and its check box share one handler, reset on every bind.
            itemView.setOnClickListener(view -> onClicked());
            check.setOnClickListener(view -> onClicked());
        }

        private void onClicked() {
            ProductDictionarySLModel model = item.getProductDictionarySlModel();
            if (item.getProductType() == ProductType.USER_NEW || model == null) {
                onProductAction(item, ProductActionType.ADD_CUSTOM, searchQuery);
            } else {
                listener.onProductChanged(model);
                // Rebinds at once so the check box shows whatever count the listener left on the
                // model.
                bind(item);
            }
        }

        public boolean isAttached() {
            return itemView.isAttachedToWindow();
        }

        /** Carries out an action that the screen chose for this row's item. */
        public void onProductAction(AddProductItemModel itemModel, ProductActionType actionType, String query) {
            ProductDictionarySLModel model = itemModel.getProductDictionarySlModel();
            switch (actionType) {
                case ADD:
                    listener.onProductToggle(model);
                    break;
                case REMOVE:
                    // REMOVE zeroes the count before the toggle call, while ADD passes the model
                    // as it stands.
                    model.setCount(0);
                    listener.onProductToggle(model);
                    break;
                case ADD_CUSTOM:
                    // A new or model-less item is replaced by a fresh USER_NEW item named by
                    // query; any other item is passed unchanged.
                    listener.onCustomProductAdded(itemModel.getProductType() == ProductType.USER_NEW || model == null
                            ? new AddProductItemModel(ProductType.USER_NEW, null, query) : itemModel);
                    break;
            }
            // Rebinds this holder's own item, which need not be the itemModel acted on.
            if (item != null) {
                bind(item);
            }
        }

        public void onProductDeselected(ProductDictionarySLModel model) {
            model.setCount(0);
            listener.onProductToggle(model);
            if (item != null) {
                bind(item);
            }
        }
    }
}
