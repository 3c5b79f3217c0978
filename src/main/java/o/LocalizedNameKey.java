/*
 * Supplies one shared key function that maps a product to its name in the device language.
 * ProductSorter uses it as the final tie-breaker.
 */
package o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class LocalizedNameKey extends KeyFunctionBase implements KeyFunction {
    public static final LocalizedNameKey INSTANCE;

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to ProductSLModel, so any other argument type throws
        // ClassCastException.
        return this.getKey((ProductSLModel) p1);
    }

    // Uses the Polish name for a Polish locale, the English one otherwise
    @Nullable
    public final Comparable getKey(@NotNull ProductSLModel it) {
        Checks.checkNotNull(it, "");
        // The default locale is read on every call rather than once when the key is created.
        String language = Locale.getDefault().getLanguage();
        return Checks.areEqual(language, "pl") ? it.getName() : it.getNameEn();
    }

    static {
        LocalizedNameKey key = new LocalizedNameKey();
        INSTANCE = key;
    }

    LocalizedNameKey() {
        super(1);
    }

}
