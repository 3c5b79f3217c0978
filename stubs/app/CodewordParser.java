// Stands in for ZXing's MaxiCode DecodedBitStreamParser (com.google.zxing.maxicode.decoder.DecodedBitStreamParser,
// package-private there: reached by reflection, as no public member does its work) under the release's name
// app.CodewordParser, for app.CodewordDecoder.
package app;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class CodewordParser {

    private CodewordParser() {
    }

    static DecodedResult decode(byte[] bytes, int mode) throws FormatException {
        try {
            Method method = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser")
                    .getDeclaredMethod("decode", byte[].class, int.class);
            method.setAccessible(true);
            return new DecodedResult((DecoderResult) method.invoke(null, bytes, mode));
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof FormatException) {
                throw (FormatException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
