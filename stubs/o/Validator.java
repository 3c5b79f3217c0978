// Thin class over Kotlin's null checks (kotlin.jvm.internal.Intrinsics, served: kotlin-stdlib 2.1.21) under the
// release's name o.Validator: validateNotNull hands on to checkNotNullParameter, validateString to
// checkNotNullExpressionValue, for o.AppAction (the Facebook SDK's MetadataRule).
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Validator {
    private Validator() {
    }

    /** checkNotNullParameter */
    public static void validateNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void validateString(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
