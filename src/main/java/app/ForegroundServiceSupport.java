package app;

/**
 * Starting the render service in the foreground (RenderServiceLauncher): ContextCompat's
 * startForegroundService does the work, per API level.
 */
public final class ForegroundServiceSupport {
    public static final ForegroundServiceSupport INSTANCE = new ForegroundServiceSupport();

    private ForegroundServiceSupport() {
    }
}
