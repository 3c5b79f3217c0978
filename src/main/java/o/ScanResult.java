package o;

/**
 * A code that the scanner view decoded (common.ScanResult), as the scanner screens read it.
 */
public final class ScanResult {
    private final String content;

    public ScanResult(common.ScanResult result) {
        this.content = result.getCode();
    }

    /** The decoded text of the code. */
    public String getContent() {
        return content;
    }
}
