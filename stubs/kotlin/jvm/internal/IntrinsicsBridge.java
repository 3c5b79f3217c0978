// Bridge: opens Kotlin stdlib's package-private Intrinsics.sanitizeStackTrace(throwable, classNameToDrop) to the app's code
// (same package as the served class).
package kotlin.jvm.internal;

public final class IntrinsicsBridge {
    private IntrinsicsBridge() {
    }

    /** The served sanitizeStackTrace: drops the frames up to the last of classNameToDrop. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        return Intrinsics.sanitizeStackTrace(throwable, classNameToDrop);
    }
}
