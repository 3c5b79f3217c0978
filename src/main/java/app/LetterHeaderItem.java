package app;

/** The header row shown before the first brand of each letter while browsing without a query. */
public final class LetterHeaderItem implements BrandListItem {
    private final String letter;

    public LetterHeaderItem(String letter) {
        this.letter = letter;
    }

    public final String getLetter() {
        return letter;
    }
}
