// Stands in for Kotlin's kotlin.text.Charsets (UTF_8) under the gift card PIN use case's name o.Encodings.
package o;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
