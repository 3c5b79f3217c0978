// Stands in for Kotlin's null checks and helpers (kotlin.jvm.internal.Intrinsics) under the release's protected name o.ParamCheck.
package o;

public final class ParamCheck {

    private ParamCheck() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <T> T requireParam(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireValue(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
