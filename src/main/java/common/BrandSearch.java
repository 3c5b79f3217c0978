/*
 * Filters brands by a case-insensitive prefix match of their normalized name against a query that
 * the caller has already normalized.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import o.TextNormalizer;
import pl.ixvenia.datasource.model.response.CoreBrandModel;

/** The brands whose name, without its diacritics, starts with the normalized query (case ignored). */
public final class BrandSearch {
    private BrandSearch() {
    }

    public static List<CoreBrandModel> search(List<CoreBrandModel> brands, String normalizedQuery) {
        List<CoreBrandModel> found = new ArrayList<>();
        for (CoreBrandModel brand : brands) {
            // A brand with no name is treated as "", which matches only an empty query.
            String name = brand.getName() == null ? "" : TextNormalizer.normalize(brand.getName());
            // This fails when the query is longer than the name; for example, "zab" matches
            // "Zabka".
            if (name.regionMatches(true, 0, normalizedQuery, 0, normalizedQuery.length())) {
                found.add(brand);
            }
        }
        return found;
    }
}
