// Stands in for ZXing's PDF417 BarcodeMetadata (com.google.zxing.pdf417.decoder, package-private in the served
// library; not over a bridge: it only holds four values and sums two, less than a bridge would add) under the release's
// protected name o.preApi29Check, for o.ReflectorRowFilter: onNavigationEvent is
// getColumnCount, extraCallbackWithResult getRowCountUpperPart, extraCallback getRowCountLowerPart,
// ICustomTabsCallback getErrorCorrectionLevel, onMessageChannelReady getRowCount.
package o;

final class preApi29Check {
    private final int columnCount;
    private final int rowCountUpperPart;
    private final int rowCountLowerPart;
    private final int errorCorrectionLevel;

    preApi29Check(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int errorCorrectionLevel) {
        this.columnCount = columnCount;
        this.rowCountUpperPart = rowCountUpperPart;
        this.rowCountLowerPart = rowCountLowerPart;
        this.errorCorrectionLevel = errorCorrectionLevel;
    }

    int onNavigationEvent() {
        return columnCount;
    }

    int extraCallbackWithResult() {
        return rowCountUpperPart;
    }

    int extraCallback() {
        return rowCountLowerPart;
    }

    int ICustomTabsCallback() {
        return errorCorrectionLevel;
    }

    int onMessageChannelReady() {
        return rowCountUpperPart + rowCountLowerPart;
    }
}
