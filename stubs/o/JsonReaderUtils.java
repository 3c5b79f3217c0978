// Stands in for Lottie's JsonUtils.jsonToColor (com.airbnb.lottie.parser.JsonUtils, package-private in the served
// Lottie 5.2.0) under the release's name o.JsonReaderUtils, for o.TextDocumentParser (DocumentDataParser): readColor
// runs the served jsonToColor on the reader that o.ValueReader holds.
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JsonReaderUtils {
    private JsonReaderUtils() {
    }

    public static int readColor(ValueReader reader) throws IOException {
        try {
            Method jsonToColor = Class.forName("com.airbnb.lottie.parser.JsonUtils").getDeclaredMethod("jsonToColor", JsonReader.class);
            jsonToColor.setAccessible(true);
            return (Integer) jsonToColor.invoke(null, reader.reader);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
