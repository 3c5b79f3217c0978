// Stands in for ZXing's UPCEANExtension5Support (com.google.zxing.oned, package-private in the served ZXing) under the
// protected name o.PrimaryRowDecoder, for o.RowDecoder: decodeRow runs the served reader's.
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Unlike the served class, which is built directly, this runs that class's decodeRow by
 * reflection, so a missing class or method, or a failed reflective call, ends in
 * IllegalStateException.
 */
class PrimaryRowDecoder {
    private final Object served;
    private final Method decodeRow;

    PrimaryRowDecoder() {
        this("com.google.zxing.oned.UPCEANExtension5Support");
    }

    /** The served reader of that name (o.FallbackRowDecoder runs UPCEANExtension2Support's). */
    PrimaryRowDecoder(String servedClass) {
        try {
            Class<?> type = Class.forName(servedClass);
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            this.served = constructor.newInstance();
            this.decodeRow = type.getDeclaredMethod("decodeRow", int.class, BitArray.class, int[].class);
            this.decodeRow.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    DecodeResult decodeRow(int rowNumber, BitRow row, int[] extensionStartRange) throws NotFoundException {
        try {
            return new DecodeResult((Result) decodeRow.invoke(served, rowNumber, row.bits, extensionStartRange));
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw (NotFoundException) e.getCause();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
