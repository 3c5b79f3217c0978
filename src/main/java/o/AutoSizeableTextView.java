package o;

/**
 * Declares no members of its own; it only fixes the type argument to SuggestionResult.
 */
public interface AutoSizeableTextView extends calcCartesianPosition<SuggestionResult> {
}
