// Stands in for Kotlin's null checks and helpers (kotlin.jvm.internal.Intrinsics) under the release's protected name o.Check.
package o;

public final class Check {

    private Check() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Unlike Intrinsics, whose checks return nothing, these hand back the checked value.
     */
    public static <T> T checkExpressionValueIsNotNull(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
        return value;
    }

    public static <T> T checkParameterIsNotNull(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
        return value;
    }
}
