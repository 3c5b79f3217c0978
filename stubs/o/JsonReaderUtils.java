// Stands in for Lottie's JsonUtils.jsonToColor (com.airbnb.lottie.parser.JsonUtils, package-private in the served
// Lottie) under the release's name o.JsonReaderUtils (o.TextDocumentParser): readColor, written from its caller.
package o;

import android.graphics.Color;
import java.io.IOException;

public final class JsonReaderUtils {

    private JsonReaderUtils() {
    }

    /** An [r, g, b, ...] array of 0..1 values as an opaque color; extra values are skipped. */
    public static int readColor(JsonValueReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}
