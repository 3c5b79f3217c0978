// Bridge: opens Kotlin stdlib's package-private MatcherMatchResult (its constructor) to o.TimeCycleSplineSet$CustomVarSet
// (same package as the served class).
package kotlin.text;

import java.util.regex.Matcher;

public final class MatcherMatchResultBridge {
    private MatcherMatchResultBridge() {
    }

    /** The served MatcherMatchResult over the matcher's current match (final there: made, not extended). */
    public static MatchResult create(Matcher matcher, CharSequence input) {
        return new MatcherMatchResult(matcher, input);
    }
}
