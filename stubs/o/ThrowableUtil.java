// Stands in, under the release's name o.ThrowableUtil, for Kotlin's kotlin.ExceptionsKt.addSuppressed
// (o.CloseUtil's closeFinally calls it).
package o;

public final class ThrowableUtil {

    private ThrowableUtil() {
    }

    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(thrown, suppressed);
    }
}
