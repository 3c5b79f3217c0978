/*
 * Supplies one shared key function that maps a product to whether it lacks a flyer reference.
 * ProductSorter puts it first among its keys.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class NoFlyerKey extends KeyFunctionBase implements KeyFunction {
    public static final NoFlyerKey INSTANCE;

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to ProductSLModel, so any other argument type throws
        // ClassCastException.
        return this.getKey((ProductSLModel) p1);
    }

    @Nullable
    public final Comparable getKey(@NotNull ProductSLModel it) {
        Checks.checkNotNull(it, "");
        // Boolean's natural order puts false before true, so in ascending order products with a
        // flyer come before those without.
        return it.getFlyerReference() == null;
    }

    static {
        NoFlyerKey key = new NoFlyerKey();
        INSTANCE = key;
    }

    NoFlyerKey() {
        super(1);
    }

}
