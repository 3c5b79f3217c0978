package o;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

public final class ProductSorter {
    // Products without a flyer go last; the rest are grouped by brand, newest flyer first, then page, category and name
    @NotNull
    public static final <T extends ProductSLModel> List<T> sortProducts(@NotNull List<? extends T> list) {
        Checks.checkNotNull(list, "");
        // Keys are compared in order, and each later key only breaks ties left by the earlier
        // ones.
        return Lists.sortedWith((Iterable) list, Comparisons.compareBy(NoFlyerKey.INSTANCE, BrandNameKey.INSTANCE, BrandIdKey.INSTANCE, FlyerDateKey.INSTANCE, FlyerNameKey.INSTANCE, FlyerIdKey.INSTANCE, FlyerPageKey.INSTANCE, CategoryKey.INSTANCE, LocalizedNameKey.INSTANCE));
    }
}
