// Stands in for Kotlin's kotlin.text.Charsets under the app's name.
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class genSpline {
    /** Charsets.UTF_8. */
    public static final Charset onRelationshipValidationResult = StandardCharsets.UTF_8;

    private genSpline() {
    }
}
