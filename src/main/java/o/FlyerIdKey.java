/*
 * Supplies one shared key function that maps a product to the id of its flyer reference, or to
 * null when there is none. ProductSorter uses it to keep products of the same flyer together.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class FlyerIdKey extends KeyFunctionBase implements KeyFunction {
    public static final FlyerIdKey INSTANCE;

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
        // A product without a flyer yields a null key.
        return flyer == null ? null : flyer.getFlyerId();
    }

    static {
        FlyerIdKey key = new FlyerIdKey();
        INSTANCE = key;
    }

    FlyerIdKey() {
        super(1);
    }

}
