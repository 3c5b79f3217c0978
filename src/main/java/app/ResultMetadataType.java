package app;

/**
 * Kinds of metadata that a decoding result can carry.
 */
public enum ResultMetadataType {

    /**
     * Declaration order sets ordinal(), so inserting or moving an entry shifts the ordinals of
     * later ones.
     */
    OTHER,

    ORIENTATION,

    BYTE_SEGMENTS,

    ERROR_CORRECTION_LEVEL,

    ISSUE_NUMBER,

    SUGGESTED_PRICE,

    POSSIBLE_COUNTRY,

    UPC_EAN_EXTENSION,

    PDF417_EXTRA_METADATA,

    STRUCTURED_APPEND_SEQUENCE,

    STRUCTURED_APPEND_PARITY,

    SYMBOLOGY_IDENTIFIER,
}
