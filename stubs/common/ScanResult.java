// Stands in for zxing-android-embedded's BarcodeResult (not served) under the release's protected name common.ScanResult: a decoded ZXing result.
package common;

public class ScanResult {
    private final com.google.zxing.Result result;

    public ScanResult(com.google.zxing.Result result) {
        this.result = result;
    }

    /** getText: the decoded code. */
    public String getCode() {
        return result.getText();
    }

    /** getBarcodeFormat */
    public com.google.zxing.BarcodeFormat getFormat() {
        return result.getBarcodeFormat();
    }
}
