/*
 * Callbacks for a product dictionary: a new product item added, or an existing dictionary product
 * edited or selected.
 */
package o;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

public interface ProductDictionaryListener {
    void onItemAdded(AddProductItemModel addProductItemModel);

    void onProductEdited(ProductDictionarySLModel productDictionarySLModel);

    void onProductSelected(ProductDictionarySLModel productDictionarySLModel);
}
