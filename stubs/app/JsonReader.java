// Stands in for Lottie's JsonReader (com.airbnb.lottie.parser.moshi.JsonReader, served; its constructor is
// package-private, so it can't be extended) under the release's name app.JsonReader, for app.ScaleXYParser: holds the
// real one and hands each called member on; Token is an enum of the same constants.
package app;

import java.io.IOException;

public final class JsonReader {
    private final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public Token peek() throws IOException {
        return Token.valueOf(reader.peek().name());
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public int selectName(Options options) throws IOException {
        return reader.selectName(options.options);
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public static final class Options {
        final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private Options(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... strings) {
            return new Options(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(strings));
        }
    }
}
