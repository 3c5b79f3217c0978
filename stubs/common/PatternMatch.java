// Stands in for Kotlin's kotlin.text.MatchResult (groupValues) under the release's name common.PatternMatch.
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;

public final class PatternMatch {
    private final MatchResult result;

    PatternMatch(MatchResult result) {
        this.result = result;
    }

    /** The whole match, then each group ("" for a group that took no part). */
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= result.groupCount(); i++) {
            String group = result.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
