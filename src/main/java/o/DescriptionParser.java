/*
 * Reads one JSON object into a ShapeTrimPath by matching each member name against the six keys in
 * NAMES. Keys "s", "e" and "o" are parsed as animatable floats against the composition held by the
 * passed object, "nm" as a string, "m" as an integer type id and "hd" as a boolean, and unknown
 * keys are skipped.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class DescriptionParser {
    /**
     * Expects the reader already inside the object: it loops only while members remain and never
     * calls beginObject or endObject, so the caller must handle those.
     */
    static ShapeTrimPath onNavigationEvent(JsonReader reader, Composition listener) throws IOException {
        String blurPx = null;
        ShapeTrimPath.Type key = null;
        AnimatableFloatValue color = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue opacity = null;
        boolean hd = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    color = AnimatableValueParser.parseFloat(reader, listener.composition, false);
                    break;
                case 1:
                    x = AnimatableValueParser.parseFloat(reader, listener.composition, false);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseFloat(reader, listener.composition, false);
                    break;
                case 3:
                    blurPx = reader.nextString();
                    break;
                case 4:
                    key = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hd = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // A key that never appeared leaves its slot null, or false for "hd", and the object is
        // still built; a missing "m" therefore passes a null type.
        return new ShapeTrimPath(blurPx, key, color, x, opacity, hd);
    }

    /**
     * The index of each key here is what selectName returns and what the switch cases depend on,
     * so reordering this list would send values to the wrong slots.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
