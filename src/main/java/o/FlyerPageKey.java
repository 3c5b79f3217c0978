/*
 * Supplies one shared key function that maps a product to its flyer's page number, or to null when
 * there is no flyer. ProductSorter uses it to order products within one flyer.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class FlyerPageKey extends KeyFunctionBase implements KeyFunction {
    public static final FlyerPageKey INSTANCE;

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
        // The page number is boxed explicitly so that it can be returned as a Comparable.
        return flyer == null ? null : Integer.valueOf(flyer.getFlyerPageNr());
    }

    static {
        FlyerPageKey key = new FlyerPageKey();
        INSTANCE = key;
    }

    FlyerPageKey() {
        super(1);
    }

}
