// Stands in for Kotlin's null checks and helpers (kotlin.jvm.internal.Intrinsics) under the release's protected name o.setPoint.
package o;

public final class setPoint {

    private setPoint() {
    }

    public static <T> T ICustomTabsCallback(T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T ICustomTabsCallback(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
        return value;
    }

    public static <T> T extraCallback(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
        return value;
    }

    public static boolean extraCallbackWithResult(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void onMessageChannelReady(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> T onMessageChannelReady(T value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T onNavigationEvent(T value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /** Intrinsics.sanitizeStackTrace (package-private in the served library, opened by kotlin.jvm.internal.IntrinsicsBridge). */
    public static <T extends Throwable> T onNavigationEvent(T throwable, String classNameToDrop) {
        return kotlin.jvm.internal.IntrinsicsBridge.sanitizeStackTrace(throwable, classNameToDrop);
    }
}
