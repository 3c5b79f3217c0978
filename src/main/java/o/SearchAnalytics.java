package o;

/** City search analytics: the query typed and how many cities it found. */
public final class SearchAnalytics {

    private SearchAnalytics() {
    }

    public static void trackSearch(String query, int resultCount) {
        AnalyticsTracker.INSTANCE.trackClick("onbrdg-city-query", query + ":" + resultCount);
    }
}
