// Stands in for Kotlin's kotlin.text.Regex (replace with a transform) under the release's name common.TextPattern.
package common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextPattern {
    private final Pattern pattern;

    public TextPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Regex.replace(input, replacement): each match becomes the replacement text. */
    public String replaceAll(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    /** Replaces each match with what the transform gives for its PatternMatch. */
    public String replace(CharSequence input, UnaryFunction transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            Object replacement = transform.invoke(new PatternMatch(matcher.toMatchResult()));
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(replacement)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
