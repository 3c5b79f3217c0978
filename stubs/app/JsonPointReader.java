// Stands in for Lottie's JsonUtils (com.airbnb.lottie.parser.JsonUtils, package-private in the served Lottie) under
// the release's name app.JsonPointReader, for app.ShapeDataParser: readPoints, written from its caller (an array of
// [x, y] arrays, each scaled).
package app;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonPointReader {
    private JsonPointReader() {
    }

    public static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            points.add(new PointF(x * scale, y * scale));
        }
        reader.endArray();
        return points;
    }
}
