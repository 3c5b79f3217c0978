package o;

/**
 * The callbacks of the scanner screens.
 */
public final class ScannerCallbacks {
    private ScannerCallbacks() {
    }

    /**
     * Told once that the scanner view decoded a code (its pending result); it registers again to
     * hear of the next one.
     */
    public interface ScanListener {
        void onScanned();
    }
}
