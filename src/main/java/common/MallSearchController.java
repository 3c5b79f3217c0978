package common;

import app.SearchTracker;

/**
 * The mall list's search: a query that the user settled on (after the list's debounce) is reported
 * once as a use of the search; reset starts over when the list is shown again.
 */
public final class MallSearchController {
    private static String lastQuery;

    private MallSearchController() {
    }

    public static void applyQuery(String query) {
        if (query.isEmpty() || query.equals(lastQuery)) {
            return;
        }
        lastQuery = query;
        SearchTracker.INSTANCE.trackSearchUse("mallsAll", query);
    }

    public static void reset() {
        lastQuery = null;
    }
}
