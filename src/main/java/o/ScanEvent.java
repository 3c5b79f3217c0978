package o;

/**
 * The analytics event of a scanned code that the server accepted (ScanTracker sends it).
 */
public final class ScanEvent {
    public String getName() {
        return "qrCodeScanned";
    }
}
