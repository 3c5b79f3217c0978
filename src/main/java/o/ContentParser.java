/*
 * Reads one stroke shape from a token stream, consuming keys until the reader has no more and
 * never opening or closing the enclosing object itself. Each key is matched by its position in
 * ROOT_KEYS and read into a local: name, color, width, opacity, line cap, line join, miter limit,
 * hidden flag or the dash list. Unknown keys are skipped. Dash entries are small objects of a type
 * and a float value, sorted into dash lengths or the dash offset. All locals then go to the
 * StrokeShape constructor.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContentParser {
    /**
     * selectName returns the index of the matching key here, so "n" is case 0 and "v" is case 1 in
     * the inner switch.
     */
    private static final TokenReader.Names ITEM_KEYS = TokenReader.Names.of("n", "v");
    /**
     * The order of these keys fixes the case numbers in parse, so moving one changes which field
     * it fills.
     */
    private static final TokenReader.Names ROOT_KEYS = TokenReader.Names.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    static StrokeShape parse(TokenReader reader, Composition composition) throws IOException {
        List<FloatValue> dashes = new ArrayList<>();
        String name = null;
        FloatValue offset = null;
        AnimatableColorValue color = null;
        FloatValue width = null;
        StrokeShape.LineCap lineCap = null;
        StrokeShape.LineJoin lineJoin = null;
        // Absent keys leave these defaults: a miter limit of 0 and a stroke that is not hidden.
        float miterLimit = 0.0f;
        boolean hidden = false;
        IntegerValue opacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(ROOT_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ValueParsers.parseColor(reader, composition);
                    break;
                case 2:
                    width = ValueParsers.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = ValueParsers.parseInteger(reader, composition);
                    break;
                case 4:
                    // Line cap, and line join below, are stored 1-based: a value of 2 picks
                    // values()[1]. A value outside 1 to the constant count throws
                    // ArrayIndexOutOfBoundsException.
                    lineCap = StrokeShape.LineCap.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    lineJoin = StrokeShape.LineJoin.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        // Both are reset for each entry, so nothing carries over from the previous
                        // dash object.
                        FloatValue value = null;
                        String type = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(ITEM_KEYS)) {
                                case 0:
                                    type = reader.nextString();
                                    break;
                                case 1:
                                    value = ValueParsers.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        // Lengths of type "d" and "g" are kept in the order read, "o" becomes the
                        // offset, and any other type is dropped.
                        switch (type) {
                            case "d":
                            case "g":
                                // The flag is set on the composition passed in, so one dashed
                                // stroke marks that whole composition as having a dash pattern.
                                composition.setHasDashPattern(true);
                                dashes.add(value);
                                break;
                            case "o":
                                offset = value;
                                break;
                            default:
                                break;
                        }
                    }
                    reader.endArray();
                    // A single dash entry is repeated so the pattern has a gap as well.
                    if (dashes.size() == 1) {
                        // For example a lone 5 becomes 5, 5, with the same value object stored
                        // twice.
                        dashes.add(dashes.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Without an "o" key the opacity is one static frame of 100.
        IntegerValue resolvedOpacity = opacity == null
                ? new IntegerValue(Collections.singletonList(new ValueFrame<>(Integer.valueOf(100))))
                : opacity;
        return new StrokeShape(name, offset, dashes, color, resolvedOpacity, width, lineCap, lineJoin, miterLimit,
                hidden);
    }
}
