// Stands in for ZXing's UPCEANReader (com.google.zxing.oned; its decodeDigit and L_AND_G_PATTERNS are package-private in the
// served ZXing) under the protected name common.UpcEanDecoder, for common.ExtensionTwoDigitDecoder (UPCEANExtension2Support):
// only the members it calls; they run the served ones.
package common;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class UpcEanDecoder {
    /** L_AND_G_PATTERNS */
    static final int[][] LG_PATTERNS = servedPatterns();

    private UpcEanDecoder() {
    }

    static int decodeDigit(BitRow row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        try {
            Method method = UPCEANReader.class.getDeclaredMethod("decodeDigit", BitArray.class, int[].class, int.class, int[][].class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, row.bits, counters, rowOffset, patterns);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw (NotFoundException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[][] servedPatterns() {
        try {
            Field field = UPCEANReader.class.getDeclaredField("L_AND_G_PATTERNS");
            field.setAccessible(true);
            return (int[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
