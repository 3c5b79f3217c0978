// Stands in for Kotlin's platform implementations (kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS) under
// the release's name app.PlatformSupport: addSuppressed only, handed on to kotlin.ExceptionsKt.
package app;

public final class PlatformSupport {
    public static final PlatformSupport IMPLEMENTATION = new PlatformSupport();

    private PlatformSupport() {
    }

    public void addSuppressed(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
