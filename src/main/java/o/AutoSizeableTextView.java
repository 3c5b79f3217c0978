/*
 * Marks a zero-argument function that produces a SuggestionResult, adding no members of its own.
 */
package o;

public interface AutoSizeableTextView extends kotlin.jvm.functions.Function0<SuggestionResult> {
}
