package o;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

/** What a product row of a shopping list hands on to its screen. */
public final class ProductItemListeners {
    private ProductItemListeners() {
    }

    public interface ProductCallbacks {
        /** The product's check box was tapped. */
        void onProductChecked(ProductSLModel product);

        /** The product row was tapped; true when the tap is handled. */
        boolean onProductEdit(ProductSLModel product);

        /** The product's flyer page was tapped. */
        void onFlyerPointClick(FlyerPoint flyerPoint);
    }
}
