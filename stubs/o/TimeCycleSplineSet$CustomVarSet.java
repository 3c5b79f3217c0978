// Thin class: Kotlin's MatcherMatchResult (kotlin.text, package-private and final in the served stdlib: made through
// kotlin.text.MatcherMatchResultBridge and held) under the release's name o.TimeCycleSplineSet$CustomVarSet, the
// o.setStartTime that o.addIfNotNull returns for a regex match.
package o;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.MatcherMatchResultBridge;

public final class TimeCycleSplineSet$CustomVarSet implements setStartTime {
    private final MatchResult match;

    public TimeCycleSplineSet$CustomVarSet(Matcher matcher, CharSequence input) {
        this(MatcherMatchResultBridge.create(matcher, input));
    }

    private TimeCycleSplineSet$CustomVarSet(MatchResult match) {
        this.match = match;
    }

    /** next() */
    @Override
    public setStartTime extraCallbackWithResult() {
        MatchResult next = match.next();
        return next == null ? null : new TimeCycleSplineSet$CustomVarSet(next);
    }

    /** range */
    @Override
    public getLength2D onMessageChannelReady() {
        return new getLength2D(match.getRange());
    }

    /** groupValues */
    @Override
    public List<String> onNavigationEvent() {
        return match.getGroupValues();
    }
}
