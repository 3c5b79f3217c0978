// Thin class: ZXing's UPCEANReader (com.google.zxing.oned.UPCEANReader, whose abstract members are package-private:
// holds one) under the release's name app.UpcEanRowReader, for app.UpcEanMultiReader; findStartGuardPattern runs the
// served package-private one by reflection.
package app;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class UpcEanRowReader {
    private static Method findStartGuard;

    private final UPCEANReader reader;

    UpcEanRowReader(UPCEANReader reader) {
        this.reader = reader;
    }

    public static int[] findStartGuardPattern(BitRow row) throws NotFoundException {
        try {
            if (findStartGuard == null) {
                Method method = UPCEANReader.class.getDeclaredMethod("findStartGuardPattern", BitArray.class);
                method.setAccessible(true);
                findStartGuard = method;
            }
            return (int[]) findStartGuard.invoke(null, row.bits);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof NotFoundException) {
                throw (NotFoundException) e.getCause();
            }
            // A failure of ZXing's findStartGuardPattern other than NotFoundException comes out
            // here wrapped in an IllegalStateException, where calling ZXing directly would throw
            // it unwrapped.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public DecodeResult decodeRow(int rowNumber, BitRow row, int[] startGuardRange, Map<DecodeHintKey, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        return new DecodeResult(reader.decodeRow(rowNumber, row.bits, startGuardRange, DecodeHintKey.toHints(hints)));
    }

    public void reset() {
        reader.reset();
    }
}
