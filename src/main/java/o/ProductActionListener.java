package o;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

/** What a product row of the add-products screen hands on to it. */
public interface ProductActionListener {
    /** The row has just set the product's count (1: on the list, 0: off it). */
    void onProductToggle(ProductDictionarySLModel product);

    /** The row was tapped: a product off the list goes on it, one on it comes off. */
    void onProductChanged(ProductDictionarySLModel product);

    /** A product typed in by the user is to be added. */
    void onCustomProductAdded(AddProductItemModel itemModel);
}
