// Stands in for Kotlin's kotlin.text.StringsKt.indexOf(CharSequence, char, startIndex, ignoreCase) in its
// default-argument form (mask bit 2: startIndex left at 0, bit 4: ignoreCase left at false) under the release's
// name o.TextSearch, for o.TokenValidator.
package o;

import kotlin.text.StringsKt;

public final class TextSearch {

    private TextSearch() {
    }

    public static int indexOf$default(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults, Object marker) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }
}
