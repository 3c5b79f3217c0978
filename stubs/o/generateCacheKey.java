// Stands in for ZXing's com.google.zxing.BarcodeFormat (the barcode formats, in ZXing's order) under the release's protected name o.generateCacheKey; an enum can't extend the served one.
package o;

public enum generateCacheKey {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION
}
