/*
 * Reads one shape from JSON into a ShapeData made of cubic curves. The object may be wrapped in an
 * array. Its c, v, i and o keys give the closed flag, the vertex list, the in-tangent list and the
 * out-tangent list, and any other key is skipped. The three lists are required. Each pair of
 * neighbouring vertices then becomes one curve, with one more curve from the last vertex back to
 * the first when the shape is closed.
 */
package app;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * Order matters: selectName returns the index in this list, and parseShapeData dispatches on
     * indexes 0 to 3.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return parseShapeData(reader, scale);
    }

    private ShapeDataParser() {
    }

    public ShapeData parseShapeData(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> vertices = null;
        boolean closed = false;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (reader.hasNext()) {
            int nameIndex = reader.selectName(NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        if (nameIndex != 3) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            outTangents = JsonPointReader.readPoints(reader, scale);
                        }
                    } else {
                        inTangents = JsonPointReader.readPoints(reader, scale);
                    }
                } else {
                    vertices = JsonPointReader.readPoints(reader, scale);
                }
            } else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        // Closes a wrapping array when its end follows the object.
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // Any missing list throws, while a missing c key just leaves closed false.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        } else if (vertices.isEmpty()) {
            // An empty vertex list gives a shape at the origin with no curves and closed false,
            // whatever c said.
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = vertices.size();
            PointF initialPoint = vertices.get(0);
            List<CubicCurveData> curves = new ArrayList<>(size);
            // The loop starts at 1, so each curve runs from vertex i-1 to vertex i. The tangent
            // lists must be at least as long as the vertex list, or get throws. Example: four
            // vertices give three curves when the shape is open.
            int i = 1;
            // tangents are relative to their vertex, so they are added to get the control points
            while (i < size) {
                PointF vertex = vertices.get(i);
                int previous = i - 1;
                PointF previousVertex = vertices.get(previous);
                PointF previousOutTangent = outTangents.get(previous);
                PointF inTangent = inTangents.get(i);
                PointF controlPoint1 = PointMath.addPoints(previousVertex, previousOutTangent);
                PointF controlPoint2 = PointMath.addPoints(vertex, inTangent);
                curves.add(new CubicCurveData(controlPoint1, controlPoint2, vertex));
                i++;
            }
            // The closing curve leaves the last vertex using its out-tangent and arrives at vertex
            // 0 using that vertex's in-tangent, so four closed vertices give four curves.
            if (closed) {
                PointF firstVertex = vertices.get(0);
                int last = size - 1;
                PointF lastVertex = vertices.get(last);
                PointF lastOutTangent = outTangents.get(last);
                PointF firstInTangent = inTangents.get(0);
                PointF controlPoint1 = PointMath.addPoints(lastVertex, lastOutTangent);
                PointF controlPoint2 = PointMath.addPoints(firstVertex, firstInTangent);
                curves.add(new CubicCurveData(controlPoint1, controlPoint2, firstVertex));
            }
            return new ShapeData(initialPoint, closed, curves);
        }
    }
}
