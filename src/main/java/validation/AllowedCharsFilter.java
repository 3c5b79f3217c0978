package validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Drops each typed or pasted character that does not match the pattern on its own.
 */
public final class AllowedCharsFilter implements InputFilter {
    private final Pattern pattern;

    public AllowedCharsFilter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int index = start; index < end; index++) {
            char c = source.charAt(index);
            if (pattern.matcher(String.valueOf(c)).matches()) {
                kept.append(c);
            }
        }
        // null keeps the input as it is, spans included.
        return kept.length() == end - start ? null : kept;
    }
}
