/*
 * Turns one date tag match from the output-name formatter into the current time, formatted with
 * the pattern captured inside the tag and the locale that SaveSettings shares.
 */
package ly.img.android.pesdk.backend.model.state;

import java.text.SimpleDateFormat;
import java.util.Date;

import common.LambdaBase;
import common.NullChecks;
import common.PatternMatch;
import common.UnaryFunction;

final class SaveSettings$ruleFormatter$1 extends LambdaBase implements UnaryFunction {
    public static final SaveSettings$ruleFormatter$1 INSTANCE = new SaveSettings$ruleFormatter$1();

    SaveSettings$ruleFormatter$1() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return formatDate((PatternMatch) value);
    }

    // The first captured group of a tag is used as the date pattern for the current time.
    public final CharSequence formatDate(PatternMatch matchResult) {
        NullChecks.checkNotNullParameter(matchResult, "");
        // Index 0 holds the whole match, so a size above 1 means a captured group exists; for the
        // tag <yyyy> the pattern is yyyy and the result is the current year. Each call reads the
        // clock anew.
        if (matchResult.getGroupValues().size() > 1) {
            return new SimpleDateFormat((String) matchResult.getGroupValues().get(1), SaveSettings.Companion.getLocale()).format(new Date());
        } else {
            return "";
        }
    }
}
