/*
 * Thin helpers over java.util.regex results. They turn a match's start and end, for the whole
 * match or for one group, into a getLength2D over the half-open range from start to end. They also
 * run a find from a given index and wrap the matcher when it succeeds.
 */
package o;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;

public final class addIfNotNull {
    public static final getLength2D extraCallback(MatchResult matchResult) {
        return onMessageChannelReady(matchResult);
    }

    /**
     * Returns null when there is no match at or after from; otherwise returns the matcher and
     * input wrapped together.
     */
    public static final setStartTime extraCallback(Matcher matcher, int from, CharSequence input) {
        return ICustomTabsCallback(matcher, from, input);
    }

    public static final getLength2D extraCallbackWithResult(MatchResult matchResult, int group) {
        return onMessageChannelReady(matchResult, group);
    }

    private static final setStartTime ICustomTabsCallback(Matcher matcher, int from, CharSequence input) {
        // Matcher.find(int) resets the matcher first and throws IndexOutOfBoundsException when
        // from is negative or past the end of the input.
        if (!matcher.find(from)) {
            return null;
        }
        return new TimeCycleSplineSet$CustomVarSet(matcher, input);
    }

    private static final getLength2D onMessageChannelReady(MatchResult matchResult) {
        // until excludes the end, so a match with start 3 and end 6 gives 3..5, and an empty match
        // at 4 gives an empty range.
        return new getLength2D(RangesKt.until(matchResult.start(), matchResult.end()));
    }

    private static final getLength2D onMessageChannelReady(MatchResult matchResult, int group) {
        // For a group that took no part in the match, start and end both return -1, which gives an
        // empty range.
        return new getLength2D(RangesKt.until(matchResult.start(group), matchResult.end(group)));
    }
}
