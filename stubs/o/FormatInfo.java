// Thin class: ZXing's QR FormatInformation (com.google.zxing.qrcode.decoder, package-private in the served ZXing: holds
// one) under the protected name o.FormatInfo, for o.QrCodeMatrixParser (BitMatrixParser): decode runs the served
// decodeFormatInformation, getMaskIndex its getDataMask.
package o;

import java.lang.reflect.Method;

final class FormatInfo {
    private static final String SERVED = "com.google.zxing.qrcode.decoder.FormatInformation";

    private final Object info;

    private FormatInfo(Object info) {
        this.info = info;
    }

    static FormatInfo decode(int maskedFormatInfo1, int maskedFormatInfo2) {
        Object info = served(null, "decodeFormatInformation", maskedFormatInfo1, maskedFormatInfo2);
        return info == null ? null : new FormatInfo(info);
    }

    int getMaskIndex() {
        return (Byte) served(info, "getDataMask");
    }

    private static Object served(Object target, String name, Object... args) {
        try {
            for (Method method : Class.forName(SERVED).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
