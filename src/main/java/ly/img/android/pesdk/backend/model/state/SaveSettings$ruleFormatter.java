/*
 * Rewrites an output name by passing each angle-bracket tag to the date formatter.
 */
package ly.img.android.pesdk.backend.model.state;

import common.LambdaBase;
import common.NullChecks;
import common.TextPattern;
import common.UnaryFunction;

final class SaveSettings$ruleFormatter extends LambdaBase implements UnaryFunction {
    public static final SaveSettings$ruleFormatter INSTANCE = new SaveSettings$ruleFormatter();

    SaveSettings$ruleFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return replaceTags((String) value);
    }

    // Replaces every <...> tag in the name with the formatted current date.
    public final String replaceTags(String it) {
        NullChecks.checkNotNullParameter(it, "");
        // The pattern takes a '<', then any run of characters other than '<', then '>', so in
        // IMG_<HHmm>.mp4 only HHmm reaches the date formatter and the brackets disappear from the
        // result.
        TextPattern fileNamePredefinedRegex = new TextPattern("[<]([^<]*)[>]");
        return fileNamePredefinedRegex.replace(it, SaveSettings$ruleFormatter$1.INSTANCE);
    }
}
