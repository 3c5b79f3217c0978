package o;

import java.util.List;

/**
 * Hears of what the scanner view (StampBarcodeView) sees: the points of possible codes, and a
 * decoded code.
 */
public interface ScanResultListener {
    void onPossibleResults(List<ResultPointItem> possibleResults);

    void onScanResult(ScanResult result);
}
