// Stands in for Kotlin's JVM number parsing (kotlin.text.StringsKt, from StringNumberConversionsJVM.kt) under the release's name o.DoubleParsing.
package o;

import kotlin.text.StringsKt;

public final class DoubleParsing {

    private DoubleParsing() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
