/*
 * Sends search analytics events through EventBuilder, one method per event name. Each method
 * builds the event, sets a screen name, a params array and an action type of CLICK or VIEW where
 * it applies, then calls send. Nullable params become "", so a params array never holds null. The
 * class is a singleton with a private constructor: some methods are static and the others are
 * called on INSTANCE.
 */
package app;

import o.EventBuilder;
import o.TrackingEvent;

public final class SearchTracker {

    public static final SearchTracker INSTANCE = new SearchTracker();

    private SearchTracker() {
    }

    /**
     * Sets neither a screen name nor an action type.
     */
    public static final void trackSearchResultDisplay(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        new EventBuilder("searchResultDisplay").setParams(new String[]{str}).send();
    }

    public final void trackSearchHistory(String screenName, String str) {
        Intrinsics.checkNotNullParameter(screenName, "");
        // A null str is sent as "".
        new EventBuilder("search-searchHistory").setScreenName(screenName).setParams(new String[]{str == null ? "" : str}).setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackPopularPhrase(String screenName, String str) {
        Intrinsics.checkNotNullParameter(screenName, "");
        new EventBuilder("search-popularPhrases").setScreenName(screenName).setParams(new String[]{str == null ? "" : str}).setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackSearchHint(String screenName, String str) {
        Intrinsics.checkNotNullParameter(screenName, "");
        new EventBuilder("search-hint").setScreenName(screenName).setParams(new String[]{str == null ? "" : str}).setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackSearchUse(String screenName, String str) {
        Intrinsics.checkNotNullParameter(screenName, "");
        // Both arguments must be non-null; there is no "" fallback here.
        Intrinsics.checkNotNullParameter(str, "");
        new EventBuilder("search-use").setScreenName(screenName).setParams(new String[]{str}).setType(TrackingEvent.Action.CLICK).send();
    }

    public static final void trackSearchKeywordsClear() {
        // Sends no screen name and no params.
        new EventBuilder("search-keywordsClear").setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackSearchResults(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "");
        // A VIEW event with no params.
        new EventBuilder("search-results").setScreenName(screenName).setType(TrackingEvent.Action.VIEW).send();
    }

    public final void trackSearchResultClick(String screenName, String str, String str2) {
        Intrinsics.checkNotNullParameter(screenName, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // Params go in order: str, with null sent as "", then str2, which must be non-null.
        new EventBuilder("search-resultClick").setScreenName(screenName).setParams(new String[]{str == null ? "" : str, str2}).setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackSearchTabClick(String screenName, String str) {
        Intrinsics.checkNotNullParameter(screenName, "");
        Intrinsics.checkNotNullParameter(str, "");
        new EventBuilder("search-tabClick").setScreenName(screenName).setParams(new String[]{str}).setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackSearchSuggested() {
        new EventBuilder("search-suggested").setType(TrackingEvent.Action.CLICK).send();
    }

    public final void trackSearchTab(String screenName, String str) {
        Intrinsics.checkNotNullParameter(screenName, "");
        Intrinsics.checkNotNullParameter(str, "");
        // The same shape as trackSearchTabClick but sent as a VIEW.
        new EventBuilder("search-tab").setScreenName(screenName).setParams(new String[]{str}).setType(TrackingEvent.Action.VIEW).send();
    }

    public final void trackSearchGlobalView() {
        new EventBuilder("search-GlobalView").setType(TrackingEvent.Action.VIEW).send();
    }

    /**
     * Bit 4 of i replaces str3 with "" before the call, and obj is ignored. Without that bit a
     * null str3 fails the non-null check on the instance method's last parameter.
     */
    public static void trackSearchResultClick(SearchTracker searchTracker, String str, String str2, String str3, int i, Object obj) {
        if ((i & 4) != 0) {
            str3 = "";
        }
        searchTracker.trackSearchResultClick(str, str2, str3);
    }
}
