package app;

/** A row of the brand search's list: a brand (BrandItem) or a letter header (LetterHeaderItem). */
public interface BrandListItem {
}
