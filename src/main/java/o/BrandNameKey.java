/*
 * Supplies one shared key function that maps a product to the brand name of its flyer reference,
 * or to null when the product has no flyer. ProductSorter uses it as a sort key ahead of the brand
 * id.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class BrandNameKey extends KeyFunctionBase implements KeyFunction {
    public static final BrandNameKey INSTANCE;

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
        // A missing flyer gives a null key instead of an exception.
        return flyer == null ? null : flyer.getBrandName();
    }

    static {
        BrandNameKey key = new BrandNameKey();
        INSTANCE = key;
    }

    BrandNameKey() {
        super(1);
    }

}
