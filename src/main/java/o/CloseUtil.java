/*
 * Closes a resource that may be null. If an exception is already pending, any failure from close
 * is handed to ThrowableUtil.addSuppressed with it instead of being thrown. Otherwise a close
 * failure is rethrown unchecked.
 */
package o;

import java.io.Closeable;

public final class CloseUtil {
    public static final void closeSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
