package o;

import androidx.annotation.StringRes;

/**
 * One page of the search screen's results (GlobalSearchActivity): the kind of items it lists, its
 * title and how many items it holds.
 */
public final class SearchTab {
    public enum Type {
        BRANDS,
        DISCOUNTS,
        SHOPPING_MALLS
    }

    private final Type type;
    @StringRes
    private final int title;
    private final int count;

    public SearchTab(Type type, @StringRes int title, int count) {
        this.type = type;
        this.title = title;
        this.count = count;
    }

    public Type getType() {
        return type;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
