package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;
import pl.ixvenia.feature.shoppinglist.model.ProductType;

/** Narrows the add-products list to the products whose name holds the search text. */
public final class ProductFilter {
    private ProductFilter() {
    }

    /**
     * With no query every item stays. Otherwise the items whose name (either language) holds the
     * query, ignoring case; when none is named exactly so, a new product of the typed name comes first.
     */
    public static List<AddProductItemModel> filter(List<AddProductItemModel> items, String query, String typedName) {
        if (query == null || query.isEmpty()) {
            return new ArrayList<>(items);
        }
        String needle = query.toLowerCase(Locale.getDefault());
        List<AddProductItemModel> result = new ArrayList<>();
        boolean exact = false;
        for (AddProductItemModel item : items) {
            ProductDictionarySLModel product = item.getProductDictionarySlModel();
            if (product == null) {
                continue;
            }
            String name = product.getName() == null ? "" : product.getName().toLowerCase(Locale.getDefault());
            String nameEn = product.getNameEn() == null ? "" : product.getNameEn().toLowerCase(Locale.getDefault());
            if (name.contains(needle) || nameEn.contains(needle)) {
                result.add(item);
                exact |= name.equals(needle) || nameEn.equals(needle);
            }
        }
        if (!exact) {
            result.add(0, new AddProductItemModel(ProductType.USER_NEW, null, typedName != null && !typedName.isEmpty() ? typedName : query));
        }
        return result;
    }
}
