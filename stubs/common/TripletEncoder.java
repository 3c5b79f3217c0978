// Stands in for ZXing's Data Matrix C40Encoder (com.google.zxing.datamatrix.encoder, package-private in the served
// ZXing) under the protected name common.TripletEncoder, for common.AlphanumericModeEncoder (X12Encoder): the members it
// overrides, and writeTriplet (writeNextTriplet: three values as two codewords).
package common;

abstract class TripletEncoder {
    public abstract int getEncodingMode();

    abstract int encodeChar(char c, StringBuilder sb);

    abstract void handleEnd(EncodingState state, StringBuilder sb);

    public abstract void encode(EncodingState state);

    static void writeTriplet(EncodingState state, StringBuilder sb) {
        int v = (1600 * sb.charAt(0)) + (40 * sb.charAt(1)) + sb.charAt(2) + 1;
        state.writeCodeword((char) (v / 256));
        state.writeCodeword((char) (v % 256));
        sb.delete(0, 3);
    }
}
