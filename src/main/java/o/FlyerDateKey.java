/*
 * Supplies one shared key function that maps a product to the negated start date of its flyer.
 * ProductSorter uses it to order flyers within a brand.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class FlyerDateKey extends KeyFunctionBase implements KeyFunction {
    public static final FlyerDateKey INSTANCE;

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to ProductSLModel, so any other argument type throws
        // ClassCastException.
        return this.getKey((ProductSLModel) p1);
    }

    // Negated so that newer flyers sort first
    @Nullable
    public final Comparable getKey(@NotNull ProductSLModel it) {
        Checks.checkNotNull(it, "");
        FlyerPoint flyer = it.getFlyerReference();
        // Without a flyer the key is 0, so such products compare as if their flyer were dated 0.
        // The result is boxed to serve as a Comparable.
        return -(flyer == null ? 0L : flyer.getDateFrom());
    }

    static {
        FlyerDateKey key = new FlyerDateKey();
        INSTANCE = key;
    }

    FlyerDateKey() {
        super(1);
    }

}
