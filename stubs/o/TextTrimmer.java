// Stands in for Kotlin's StringsKt.trim(CharSequence) under the release's protected name o.TextTrimmer.
package o;

import kotlin.text.StringsKt;

public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
