// zxing-android-embedded's BarcodeResult (com.journeyapps:zxing-android-embedded 4.3.0, served) under the release's
// protected name common.ScanResult: a decoded ZXing result (no preview frame: the camera is a stand-in; common.DecodeWorker,
// the library's DecoderThread, gives its frame); mapPoints is transformResultPoints, as common.CandidatePoints.
package common;

public class ScanResult extends com.journeyapps.barcodescanner.BarcodeResult {
    public ScanResult(com.google.zxing.Result result) {
        super(result, null);
    }

    public ScanResult(DecodeResult result, PreviewFrame frame) {
        super(result.result, frame.data);
    }

    /** transformResultPoints */
    public static java.util.List<CandidatePoint> mapPoints(java.util.List<com.google.zxing.ResultPoint> points, PreviewFrame frame) {
        java.util.List<CandidatePoint> candidates = new java.util.ArrayList<>();
        for (com.google.zxing.ResultPoint point : transformResultPoints(points, frame.data)) {
            candidates.add(new CandidatePoint(point.getX(), point.getY()));
        }
        return candidates;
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
