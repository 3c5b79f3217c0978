// Stands in for Kotlin's kotlin.text.Charsets under the release's name o.TextCharsets: DEFAULT is
// UTF-8, the charset that Kotlin's String.toByteArray() and String(ByteArray) use by default.
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
