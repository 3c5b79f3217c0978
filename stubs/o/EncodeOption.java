// Stands in for ZXing's EncodeHintType (com.google.zxing.EncodeHintType: an enum of the same constants; the served
// enum can't be extended) under the release's name o.EncodeOption, the keys of a writer's hints.
package o;

public enum EncodeOption {
    ERROR_CORRECTION,
    CHARACTER_SET,
    DATA_MATRIX_SHAPE,
    MIN_SIZE,
    MAX_SIZE,
    MARGIN,
    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,
    AZTEC_LAYERS,
    QR_VERSION,
    QR_MASK_PATTERN,
    GS1_FORMAT
}
