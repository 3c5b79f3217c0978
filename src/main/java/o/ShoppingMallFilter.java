/*
 * Returns the list unchanged when the name is null or empty, and otherwise delegates to
 * ShoppingMallFilters.filterByName; a null list throws.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.ShoppingMall;

public final class ShoppingMallFilter {
    public static final List<ShoppingMall> filter(String name, List<? extends ShoppingMall> list) {
        Intrinsics.checkNotNullParameter(list, "");
        return (name == null || name.length() == 0) ? (List<ShoppingMall>) list : ShoppingMallFilters.filterByName(list, name);
    }
}
