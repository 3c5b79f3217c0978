// Stands in for Kotlin's null checks and helpers (kotlin.jvm.internal.Intrinsics) under the release's protected name o.NullCheck.
package o;

public final class NullCheck {

    private NullCheck() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Intrinsics.checkNotNullExpressionValue returns nothing; this stub gives the checked value
     * back, and a null still throws there.
     */
    public static <T> T checkExpression(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkExpressionNotNull(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static <T> T checkParameter(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
