/*
 * Filters malls by a substring of the name, comparing lower-cased, LocationHelper.normalizePolish
 * forms of both sides. It returns a new list in input order.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.ixvenia.datasource.model.response.ShoppingMall;

/** The malls whose name holds the given text, case and Polish diacritics aside. */
public final class ShoppingMallFilters {
    private ShoppingMallFilters() {
    }

    public static List<ShoppingMall> filterByName(List<? extends ShoppingMall> malls, String name) {
        // The query is normalised once, before the loop. An empty query matches every mall that
        // has a name.
        String wanted = LocationHelper.normalizePolish(name.toLowerCase(Locale.ROOT));
        List<ShoppingMall> found = new ArrayList<>();
        for (ShoppingMall mall : malls) {
            // Malls with a null name are skipped rather than matched.
            if (mall.getName() != null && LocationHelper.normalizePolish(mall.getName().toLowerCase(Locale.ROOT)).contains(wanted)) {
                found.add(mall);
            }
        }
        return found;
    }
}
