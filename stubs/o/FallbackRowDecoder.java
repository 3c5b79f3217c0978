// Stands in for ZXing's UPCEANExtension2Support (com.google.zxing.oned, package-private in the served ZXing) under the
// protected name o.FallbackRowDecoder, for o.RowDecoder: decodeRow runs the served reader's (as o.PrimaryRowDecoder does
// UPCEANExtension5Support's).
package o;

final class FallbackRowDecoder extends PrimaryRowDecoder {
    FallbackRowDecoder() {
        super("com.google.zxing.oned.UPCEANExtension2Support");
    }
}
