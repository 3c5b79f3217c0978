// Stands in for ZXing's Data Matrix C40Encoder (com.google.zxing.datamatrix.encoder.C40Encoder, package-private in the
// served ZXing 3.4.1) under the release's name o.ModeEncoder: an encoding mode that turns one char into its code
// values, with only the members that o.CharSequenceEncoder (ZXing's TextEncoder) overrides.
package o;

abstract class ModeEncoder {
    public abstract int getEncodingMode();

    abstract int encodeChar(char c, StringBuilder sb);
}
