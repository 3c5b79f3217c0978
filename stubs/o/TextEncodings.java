// Stands in for Kotlin's kotlin.text.Charsets (UTF_8, the charset of String.toByteArray()) under the release's protected name o.TextEncodings.
package o;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = CHARSET;

    private TextEncodings() {
    }
}
