/*
 * Supplies one shared key function that maps a product to the brand id of its flyer reference, or
 * to null when the product has no flyer. ProductSorter passes it to Comparisons.compareBy as one
 * of its sort keys.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class BrandIdKey extends KeyFunctionBase implements KeyFunction {
    public static final BrandIdKey INSTANCE;

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to ProductSLModel, so any other argument type throws
        // ClassCastException.
        return this.getKey((ProductSLModel) p1);
    }

    @Nullable
    public final Comparable getKey(@NotNull ProductSLModel it) {
        Checks.checkNotNull(it, "");
        FlyerPoint flyer = it.getFlyerReference();
        // A product without a flyer yields a null key rather than failing.
        return flyer == null ? null : flyer.getBrandId();
    }

    static {
        BrandIdKey key = new BrandIdKey();
        INSTANCE = key;
    }

    BrandIdKey() {
        super(1);
    }

}
