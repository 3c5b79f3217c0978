// Stands in for Kotlin's null checks and helpers (kotlin.jvm.internal.Intrinsics) under the release's protected name o.ParamChecker.
package o;

public final class ParamChecker {

    private ParamChecker() {
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T requireNotNull(T value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
        return value;
    }
}
