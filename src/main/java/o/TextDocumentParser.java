/*
 * Reads one JSON object describing a text document into a TextDocument: each key is matched
 * against NAMES, its value is read into a local that starts at a default, and unknown keys are
 * skipped. The parser has no instance state and is used through INSTANCE, since the constructor is
 * private; parse simply forwards to parseDocument.
 */
package o;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextDocumentParser implements ValueParser {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The position of each key here is its case number in parseDocument's switch, so inserting or
     * reordering keys changes which field a key fills.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public Object parse(ValueReader reader, float scale) throws IOException {
        return parseDocument(reader, scale);
    }

    private TextDocumentParser() {
    }

    public TextDocument parseDocument(ValueReader reader, float scale) throws IOException {
        DocumentData.Justification alignment = DocumentData.Justification.CENTER;
        reader.beginObject();
        // Keys missing from the object keep these defaults: null text and font name, zero sizes
        // and colours, CENTER alignment, and stroke over fill set to true.
        String text = null;
        String fontName = null;
        float size = 0.0f;
        int tracking = 0;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0f;
        boolean strokeOverFill = true;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int alignmentIndex = reader.nextInt();
                    // Indices outside the enum's range fall back to CENTER.
                    alignment = DocumentData.Justification.CENTER;
                    // The upper bound is CENTER's own ordinal, not the enum's length; an index of
                    // -1 keeps CENTER, while 0 selects values()[0].
                    if (alignmentIndex <= alignment.ordinal() && alignmentIndex >= 0) {
                        alignment = DocumentData.Justification.values()[alignmentIndex];
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonReaderUtils.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonReaderUtils.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // A key not in NAMES lands here; both the name and its whole value are
                    // skipped, so the loop resumes at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new TextDocument(text, fontName, size, alignment, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
