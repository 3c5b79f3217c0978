package o;

/**
 * A kind of search suggestion that o.LocalDataSourceImpl keeps its own list of; its name is the
 * stored list's key.
 */
public interface SuggestionCategory {
}
