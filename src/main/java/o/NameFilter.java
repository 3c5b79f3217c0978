/*
 * Filters items by a search term in two passes. The first keeps items whose lowercased name
 * matches the normalized term. The second keeps items, from a list derived from the input and
 * those first matches, that have a space-separated word matching the term.
 * setTransformPivotTarget.onNavigationEvent then joins the two results.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class NameFilter {
    public static final <T extends Filterable> List<T> filter(List<? extends T> list, String term) {
        // The term is lowercased and then passed through applyDelta.onNavigationEvent before
        // either pass compares against it.
        String normalizedTerm = applyDelta.onNavigationEvent((CharSequence) StringCase.toLowerCase(term)).toString();
        List filtered = filterByName(list, normalizedTerm);
        return setTransformPivotTarget.onNavigationEvent(filtered,
                filterByWord(setTransformPivotTarget.extraCallback((Iterable) list, (Iterable) filtered), normalizedTerm));
    }

    private static final <T extends Filterable> List<T> filterByName(List<? extends T> list, String term) {
        ArrayList<T> arrayList = new ArrayList<>();
        for (T element : list) {
            if (applyDelta.extraCallbackWithResult(StringCase.toLowerCase(element.getFilteredName()), term, true)) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    private static final <T extends Filterable> List<T> filterByWord(List<? extends T> list, String term) {
        ArrayList<T> arrayList = new ArrayList<>();
        for (T element : list) {
            if (anyWordContains(StringCase.toLowerCase(element.getFilteredName()), term)) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    private static final boolean anyWordContains(String name, String term) {
        // Splits the name on single spaces and normalizes each word the same way as the term
        // before testing it; the first matching word ends the loop.
        for (String word : applyDelta.onMessageChannelReady(name, new String[]{" "}, false, 0, 6, null)) {
            if (applyDelta.extraCallbackWithResult(applyDelta.onNavigationEvent((CharSequence) word).toString(), term, true)) {
                return true;
            }
        }
        return false;
    }
}
