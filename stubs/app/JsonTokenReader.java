// Thin class: Lottie's JsonReader (com.airbnb.lottie.parser.moshi.JsonReader; its constructor is package-private: holds
// one) under the release's name app.JsonTokenReader, for app.LayerParser (AnimatableTransformParser). KeyOptions holds
// its Options; TokenType is its Token (an enum of the same constants).
package app;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public TokenType peek() throws IOException {
        return TokenType.valueOf(reader.peek().name());
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public int selectName(KeyOptions options) throws IOException {
        return reader.selectName(options.options);
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    public static final class KeyOptions {
        final JsonReader.Options options;

        private KeyOptions(JsonReader.Options options) {
            this.options = options;
        }

        public static KeyOptions of(String... names) {
            return new KeyOptions(JsonReader.Options.of(names));
        }
    }

    public enum TokenType {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }
}
