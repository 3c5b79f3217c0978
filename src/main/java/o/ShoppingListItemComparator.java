/*
 * Orders AddProductItemModel items by the name in their product dictionary entry, using getName
 * when usePrimaryName is true and getNameEn otherwise. A side's name is null when the item or its
 * dictionary entry is null. When both names are present, NameComparisonFunction compares them
 * through app.SafeLetKt.safeLet; otherwise the null-ordering fallback decides.
 */
package o;

import java.util.Comparator;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

public final class ShoppingListItemComparator
implements Comparator {
    /**
     * Set once per comparator and applied to both sides of every comparison.
     */
    private final boolean usePrimaryName;

    public ShoppingListItemComparator(boolean usePrimaryName) {
        this.usePrimaryName = usePrimaryName;
    }

    public int compareItems(AddProductItemModel addProductItemModel, AddProductItemModel addProductItemModel2) {
        boolean usePrimaryName = this.usePrimaryName;
        // otherName is written only when the second item and its dictionary entry exist; name is
        // assigned on every branch.
        String otherName = null;
        String name;
        if (usePrimaryName) {
            if (addProductItemModel != null) {
                ProductDictionarySLModel productDictionarySLModel = addProductItemModel.getProductDictionarySlModel();
                if (productDictionarySLModel != null) {
                    name = productDictionarySLModel.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else if (addProductItemModel != null) {
            ProductDictionarySLModel productDictionarySLModel = addProductItemModel.getProductDictionarySlModel();
            if (productDictionarySLModel != null) {
                name = productDictionarySLModel.getNameEn();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if (this.usePrimaryName) {
            if (addProductItemModel2 != null) {
                ProductDictionarySLModel productDictionarySLModel = addProductItemModel2.getProductDictionarySlModel();
                if (productDictionarySLModel != null) {
                    otherName = productDictionarySLModel.getName();
                }
            }
        } else if (addProductItemModel2 != null) {
            ProductDictionarySLModel productDictionarySLModel = addProductItemModel2.getProductDictionarySlModel();
            if (productDictionarySLModel != null) {
                otherName = productDictionarySLModel.getNameEn();
            }
        }
        // A null result from safeLet means a name is missing; missing names sort last. compare casts its arguments, so
        // elements of any other type throw ClassCastException.
        Integer result = (Integer) app.SafeLetKt.safeLet(name, otherName, NameComparisonFunction.INSTANCE);
        if (result == null) {
            // Example: name "Milk" with otherName null gives -1, so the named item comes first;
            // both null gives 0, and null against a name gives 1.
            return name == null ? (otherName == null ? 0 : 1) : (otherName == null ? -1 : 0);
        }
        return result.intValue();
    }

    @Override
    public int compare(Object object, Object object2) {
        return this.compareItems((AddProductItemModel)object, (AddProductItemModel)object2);
    }
}
