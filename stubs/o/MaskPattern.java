// Thin class: ZXing's QR DataMask (com.google.zxing.qrcode.decoder.DataMask, a package-private enum in the served ZXing:
// each constant names the served one) under the protected name o.MaskPattern, for o.QrCodeMatrixParser
// (BitMatrixParser): unmask runs the served unmaskBitMatrix.
package o;

import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Method;

enum MaskPattern {
    DATA_MASK_000, DATA_MASK_001, DATA_MASK_010, DATA_MASK_011, DATA_MASK_100, DATA_MASK_101, DATA_MASK_110, DATA_MASK_111;

    void unmask(BitGrid bits, int dimension) {
        try {
            Class<?> type = Class.forName("com.google.zxing.qrcode.decoder.DataMask");
            Method unmask = type.getDeclaredMethod("unmaskBitMatrix", BitMatrix.class, int.class);
            unmask.setAccessible(true);
            unmask.invoke(type.getEnumConstants()[ordinal()], bits.matrix, dimension);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
