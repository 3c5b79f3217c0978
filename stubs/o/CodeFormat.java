// Stands in for ZXing's BarcodeFormat (com.google.zxing.BarcodeFormat: an enum of the same constants; the served enum
// can't be extended) under the release's name o.CodeFormat, as o.UpcAWriter (ZXing's UPCAWriter) names its formats.
package o;

public enum CodeFormat {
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
