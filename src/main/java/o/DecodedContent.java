/*
 * Holds one decoding result: the raw bytes, decoded text, byte segments and error-correction level
 * given at construction, plus counts and a metadata object that can be set afterwards. The two
 * shorter constructors pass -1 to the full one for both sequence number and parity, so
 * hasSequenceInfo is false for them. Arrays and lists are kept as passed, not copied.
 */
package o;

import java.util.List;

public final class DecodedContent {
    private final String text;
    private final List<byte[]> segments;
    private final String errorCorrectionLevel;
    private Integer correctedCount;
    private Integer erasureCount;
    private final byte[] rawBytes;
    private final int parity;
    private final int modifier;
    private final int sequenceNumber;
    private Object metadata;
    private int bitCount;

    public DecodedContent(byte[] rawBytes, String text, List<byte[]> segments, String errorCorrectionLevel) {
        this(rawBytes, text, segments, errorCorrectionLevel, -1, -1, 0);
    }

    public DecodedContent(byte[] rawBytes, String text, List<byte[]> segments, String errorCorrectionLevel, int modifier) {
        this(rawBytes, text, segments, errorCorrectionLevel, -1, -1, modifier);
    }

    /**
     * Note the argument order: sequence number comes before parity.
     */
    public DecodedContent(byte[] rawBytes, String text, List<byte[]> segments, String errorCorrectionLevel, int sequenceNumber, int parity, int modifier) {
        this.rawBytes = rawBytes;
        // Starts at eight bits per raw byte, so 3 bytes give 24, and at 0 when rawBytes is null;
        // setBitCount may replace it later.
        this.bitCount = rawBytes == null ? 0 : rawBytes.length * 8;
        this.text = text;
        this.segments = segments;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.parity = parity;
        this.sequenceNumber = sequenceNumber;
        this.modifier = modifier;
    }

    public byte[] getRawBytes() {
        return this.rawBytes;
    }

    public int getBitCount() {
        return this.bitCount;
    }

    public void setBitCount(int bitCount) {
        this.bitCount = bitCount;
    }

    public String getText() {
        return this.text;
    }

    public List<byte[]> getSegments() {
        return this.segments;
    }

    public String getErrorCorrectionLevel() {
        return this.errorCorrectionLevel;
    }

    public void setCorrectedCount(Integer correctedCount) {
        this.correctedCount = correctedCount;
    }

    public void setErasureCount(Integer erasureCount) {
        this.erasureCount = erasureCount;
    }

    public Object getMetadata() {
        return this.metadata;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    /**
     * True only when both values are zero or more; the -1 set by either shorter constructor makes
     * it false.
     */
    public boolean hasSequenceInfo() {
        return this.parity >= 0 && this.sequenceNumber >= 0;
    }

    public int getParity() {
        return this.parity;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public int getModifier() {
        return this.modifier;
    }
}
