/*
 * Supplies one shared key function that maps a product straight to its category id, with no flyer
 * lookup. ProductSorter uses it as a late tie-breaker.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class CategoryKey extends KeyFunctionBase implements KeyFunction {
    public static final CategoryKey INSTANCE;

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to ProductSLModel, so any other argument type throws
        // ClassCastException.
        return this.getKey((ProductSLModel) p1);
    }

    @Nullable
    public final Comparable getKey(@NotNull ProductSLModel it) {
        Checks.checkNotNull(it, "");
        return it.getCategoryId();
    }

    static {
        CategoryKey key = new CategoryKey();
        INSTANCE = key;
    }

    CategoryKey() {
        super(1);
    }

}
