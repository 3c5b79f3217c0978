package o;

import java.util.List;

import androidx.annotation.StringRes;

import app.CategoryMode;

/**
 * One page of the search screen's results (GlobalSearchActivity): the kind of items it lists (the
 * category filter picks among that kind's categories), its title and how many items it holds.
 */
public final class SearchTab {
    private final CategoryMode type;
    @StringRes
    private final int title;
    private final int count;
    private final List<SearchResultEntry> entries;

    public SearchTab(CategoryMode type, @StringRes int title, int count, List<SearchResultEntry> entries) {
        this.type = type;
        this.title = title;
        this.count = count;
        this.entries = entries;
    }

    public CategoryMode getType() {
        return type;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    /** The page's entries (SearchResultsFragment shows their items). */
    public List<SearchResultEntry> getEntries() {
        return entries;
    }
}
