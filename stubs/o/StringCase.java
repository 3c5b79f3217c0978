// Stands in for Kotlin's kotlin.text.StringsKt lowercase (String.toLowerCase() of kotlin.text, in the root locale) under the release's name o.StringCase.
package o;

import java.util.Locale;

public final class StringCase {

    private StringCase() {
    }

    /** lowercase(text) */
    public static String toLowerCase(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
