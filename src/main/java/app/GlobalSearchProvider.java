package app;

import java.util.ArrayList;

/** What the global search's result pages show when they are handed no results. */
public final class GlobalSearchProvider {
    private GlobalSearchProvider() {
    }

    public static ArrayList<ListItem> emptyResults() {
        return new ArrayList<>();
    }
}
