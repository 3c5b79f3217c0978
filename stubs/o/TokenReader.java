// Thin class: Lottie's JsonReader (com.airbnb.lottie.parser.moshi.JsonReader; held) under the release's protected
// name o.TokenReader; its Names is JsonReader.Options (final: holds one). For o.ContentParser (ShapeStrokeParser).
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Hands each call straight to the held Lottie JsonReader, but offers fewer calls than JsonReader:
 * there is no peek, nextName or close here, so those are reached only through the public reader
 * field.
 */
public final class TokenReader {
    public final JsonReader reader;

    public TokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public int selectName(Names names) throws IOException {
        return reader.selectName(names.options);
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    /** JsonReader.Options (final: held here). */
    public static final class Names {
        public final JsonReader.Options options;

        private Names(JsonReader.Options options) {
            this.options = options;
        }

        public static Names of(String... names) {
            return new Names(JsonReader.Options.of(names));
        }
    }
}
