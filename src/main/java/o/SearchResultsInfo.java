package o;

/**
 * What the search screen shows when a search finds nothing: the empty view's button text (title)
 * and its message (subtitle).
 */
public final class SearchResultsInfo {
    private final CharSequence title;
    private final CharSequence subtitle;

    public SearchResultsInfo(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }
}
