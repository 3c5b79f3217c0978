// Stands in for Lottie's JsonReader (com.airbnb.lottie.parser.moshi.JsonReader, served; its constructor is
// package-private, so it can't be extended) under the release's name o.JsonValueReader, for o.TextDocumentParser:
// holds the real one and hands each called member on; NameOptions holds its Options.
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class JsonValueReader {
    private final JsonReader reader;

    public JsonValueReader(JsonReader reader) {
        this.reader = reader;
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

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public int selectName(NameOptions options) throws IOException {
        return reader.selectName(options.options);
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    public static final class NameOptions {
        final JsonReader.Options options;

        private NameOptions(JsonReader.Options options) {
            this.options = options;
        }

        public static NameOptions of(String... names) {
            return new NameOptions(JsonReader.Options.of(names));
        }
    }
}
