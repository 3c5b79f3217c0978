// Stands in for ZXing's MaxiCode BitMatrixParser (com.google.zxing.maxicode.decoder.BitMatrixParser, package-private
// there: reached by reflection, as no public member does its work) under the release's name app.CodewordReader, for
// app.CodewordDecoder.
package app;

import com.google.zxing.common.BitMatrix;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

final class CodewordReader {
    private final Object parser;

    CodewordReader(BitGrid bits) {
        try {
            Constructor<?> constructor = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser")
                    .getDeclaredConstructor(BitMatrix.class);
            constructor.setAccessible(true);
            this.parser = constructor.newInstance(bits.matrix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] readCodewords() {
        try {
            Method method = parser.getClass().getDeclaredMethod("readCodewords");
            method.setAccessible(true);
            return (byte[]) method.invoke(parser);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
