package common;

import java.util.regex.Pattern;

/**
 * A form field's value passes when the whole of it matches the pattern.
 */
public final class RegexValidator implements Validator {
    private final Pattern pattern;

    public RegexValidator(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public boolean validate(String value) {
        return value != null && pattern.matcher(value).matches();
    }
}
