package o;

/** One entry of a search result page as the server lists it; toItem gives the item the page shows. */
public interface SearchResultEntry {
    SearchItem toItem();
}
