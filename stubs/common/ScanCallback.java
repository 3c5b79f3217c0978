// Stands in for zxing-android-embedded's BarcodeCallback (4.3.0 is served; kept as the release's own interface, since its only caller,
// the scanner view stand-in common.ScannerView, hands on common.ScanResult and common.ScanPoint) under the release's protected name common.ScanCallback.
package common;

import java.util.List;

public interface ScanCallback {
    void onScanResult(ScanResult result);

    void onPossiblePoints(List<ScanPoint> possibleResults);
}
