// Thin class: ZXing's QR Version (com.google.zxing.qrcode.decoder.Version, final: holds one) under the protected name
// o.QrVersion, for o.QrCodeMatrixParser (BitMatrixParser): forNumber is getVersionForNumber, getDimension
// getDimensionForVersion; decode and buildFunctionPattern run the served decodeVersionInformation and
// buildFunctionPattern (package-private in the served ZXing).
package o;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Method;

final class QrVersion {
    final Version version;

    private QrVersion(Version version) {
        this.version = version;
    }

    static QrVersion forNumber(int versionNumber) {
        return new QrVersion(Version.getVersionForNumber(versionNumber));
    }

    static QrVersion decode(int versionBits) {
        Version version = (Version) served(null, "decodeVersionInformation", int.class, versionBits);
        return version == null ? null : new QrVersion(version);
    }

    int getDimension() {
        return version.getDimensionForVersion();
    }

    int getTotalCodewords() {
        return version.getTotalCodewords();
    }

    BitGrid buildFunctionPattern() {
        return new BitGrid((BitMatrix) served(version, "buildFunctionPattern", null, null));
    }

    private static Object served(Version target, String name, Class<?> type, Object arg) {
        try {
            Method method = type == null ? Version.class.getDeclaredMethod(name) : Version.class.getDeclaredMethod(name, type);
            method.setAccessible(true);
            return type == null ? method.invoke(target) : method.invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
