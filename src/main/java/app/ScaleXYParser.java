/*
 * Singleton parser that reads a two-number scale, either bare or inside a JSON array. It turns the
 * percentages into factors multiplied by the given scale, and skips any values after the second
 * number.
 */
package app;

import java.io.IOException;

public class ScaleXYParser implements ValueParser {
    public static final ScaleXYParser INSTANCE = new ScaleXYParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return parseScaleXY(reader, scale);
    }

    private ScaleXYParser() {
    }

    public ScaleXY parseScaleXY(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float scaleX = (float) reader.nextDouble();
        float scaleY = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // values are given as percentages
        return new ScaleXY((scaleX / 100.0f) * scale, (scaleY / 100.0f) * scale);
    }
}
