// Stands in for ZXing's UPCEANReader (com.google.zxing.oned; its decodeDigit, findGuardPattern, L_AND_G_PATTERNS,
// checkChecksum and getBarcodeFormat are package-private in the served ZXing) under the protected name o.UpcEanDecoder,
// for o.UpcEDecoder (UPCEReader): only the members it calls or overrides; the statics run the served ones.
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class UpcEanDecoder {
    /**
     * Read by reflection from UPCEANReader when this class loads; if the field can't be read,
     * loading fails with an IllegalStateException inside an ExceptionInInitializerError.
     */
    static final int[][] L_AND_G_PATTERNS = (int[][]) servedField("L_AND_G_PATTERNS");

    protected abstract int decodeMiddle(BitRow row, int[] startGuardRange, StringBuilder result) throws NotFoundException;

    protected abstract int[] decodeEnd(BitRow row, int endStart) throws NotFoundException;

    abstract BarcodeType getBarcodeType();

    protected boolean checkChecksum(String s) throws FormatException {
        try {
            return (Boolean) served("checkStandardUPCEANChecksum", CharSequence.class).invoke(null, s);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw (FormatException) e.getCause();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static int decodeDigit(BitRow row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return (Integer) invoke(served("decodeDigit", BitArray.class, int[].class, int.class, int[][].class),
                row.bits, counters, rowOffset, patterns);
    }

    static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return (int[]) invoke(served("findGuardPattern", BitArray.class, int.class, boolean.class, int[].class),
                row.bits, rowOffset, whiteFirst, pattern);
    }

    /**
     * Unlike UPCEANReader, whose helpers throw directly, these calls run by reflection: a
     * RuntimeException is rethrown as is, and any other cause is cast to NotFoundException.
     */
    private static Object invoke(Method method, Object... args) throws NotFoundException {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw (NotFoundException) e.getCause();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method served(String name, Class<?>... types) {
        try {
            Method method = UPCEANReader.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object servedField(String name) {
        try {
            Field field = UPCEANReader.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
