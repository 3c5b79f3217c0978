// Stands in for ZXing's EncodeHintType (com.google.zxing.EncodeHintType, an enum: each constant holds the served one)
// under the release's protected name o.ResourcesWrapper: the keys of o.getInteger's hints.
package o;

import com.google.zxing.EncodeHintType;

public enum ResourcesWrapper {
    ERROR_CORRECTION(EncodeHintType.ERROR_CORRECTION),
    CHARACTER_SET(EncodeHintType.CHARACTER_SET),
    DATA_MATRIX_SHAPE(EncodeHintType.DATA_MATRIX_SHAPE),
    MIN_SIZE(EncodeHintType.MIN_SIZE),
    MAX_SIZE(EncodeHintType.MAX_SIZE),
    MARGIN(EncodeHintType.MARGIN),
    PDF417_COMPACT(EncodeHintType.PDF417_COMPACT),
    PDF417_COMPACTION(EncodeHintType.PDF417_COMPACTION),
    PDF417_DIMENSIONS(EncodeHintType.PDF417_DIMENSIONS),
    AZTEC_LAYERS(EncodeHintType.AZTEC_LAYERS),
    QR_VERSION(EncodeHintType.QR_VERSION),
    QR_MASK_PATTERN(EncodeHintType.QR_MASK_PATTERN),
    GS1_FORMAT(EncodeHintType.GS1_FORMAT);

    public final EncodeHintType type;

    ResourcesWrapper(EncodeHintType type) {
        this.type = type;
    }
}
