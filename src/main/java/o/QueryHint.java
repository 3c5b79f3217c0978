/*
 * A SymbolValue that also carries a PatternMarker fixed at construction and a counter that starts
 * at zero and rises by one per incrementCount call.
 */
package o;

final class QueryHint extends SymbolValue
{
    private final PatternMarker patternMarker;
    private int count;

    QueryHint(final int n, final int n2, final PatternMarker patternMarker) {
        super(n, n2);
        this.patternMarker = patternMarker;
    }

    PatternMarker getPatternMarker() {
        return this.patternMarker;
    }

    int getCount() {
        return this.count;
    }

    void incrementCount() {
        ++this.count;
    }
}
