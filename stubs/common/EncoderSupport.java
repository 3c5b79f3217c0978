// Stands in for ZXing's Data Matrix HighLevelEncoder (com.google.zxing.datamatrix.encoder; lookAheadTest and
// illegalCharacter are package-private in the served ZXing) under the protected name common.EncoderSupport, for
// common.AlphanumericModeEncoder: lookAhead runs the served lookAheadTest.
package common;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class EncoderSupport {
    private EncoderSupport() {
    }

    static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(hex.length()) + hex + ')');
    }

    static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, msg, startpos, currentMode);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
