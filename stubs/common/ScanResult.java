// zxing-android-embedded's BarcodeResult (com.journeyapps:zxing-android-embedded 4.3.0, served) under the release's
// protected name common.ScanResult: a decoded ZXing result (no preview frame: the camera is a stand-in).
package common;

public class ScanResult extends com.journeyapps.barcodescanner.BarcodeResult {
    public ScanResult(com.google.zxing.Result result) {
        super(result, null);
    }

    /** getText: the decoded code. */
    public String getCode() {
        return getText();
    }

    /** getBarcodeFormat */
    public com.google.zxing.BarcodeFormat getFormat() {
        return getBarcodeFormat();
    }
}
