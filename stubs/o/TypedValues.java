// Stands in for Kotlin's kotlin.text.Regex (a pattern and replace(input, replacement)) under the release's protected name o.TypedValues.
package o;

import kotlin.text.Regex;

public final class TypedValues {
    private final Regex regex;

    public TypedValues(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** replace(input, replacement): every match of the pattern replaced */
    public String onNavigationEvent(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** matches(input): the whole input matches the pattern */
    public boolean ICustomTabsCallback(CharSequence input) {
        return regex.matches(input);
    }
}
