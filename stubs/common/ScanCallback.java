// Stands in for zxing-android-embedded's BarcodeCallback (not served) under the release's protected name common.ScanCallback.
package common;

import java.util.List;

public interface ScanCallback {
    void onScanResult(ScanResult result);

    void onPossiblePoints(List<ScanPoint> possibleResults);
}
