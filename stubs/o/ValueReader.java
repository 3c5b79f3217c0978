// Stands in for Lottie's JsonReader (com.airbnb.lottie.parser.moshi.JsonReader, served; its constructor is
// package-private, so it can't be extended) under the release's name o.ValueReader, for o.FloatScaler: holds the
// real one.
package o;

public final class ValueReader {
    final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public ValueReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    // Called members of the held reader, for o.TextDocumentParser (Lottie's DocumentDataParser).
    public void beginObject() throws java.io.IOException {
        reader.beginObject();
    }

    public void endObject() throws java.io.IOException {
        reader.endObject();
    }

    public boolean hasNext() throws java.io.IOException {
        return reader.hasNext();
    }

    public int selectName(com.airbnb.lottie.parser.moshi.JsonReader.Options options) throws java.io.IOException {
        return reader.selectName(options);
    }

    public String nextString() throws java.io.IOException {
        return reader.nextString();
    }

    public double nextDouble() throws java.io.IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws java.io.IOException {
        return reader.nextInt();
    }

    public boolean nextBoolean() throws java.io.IOException {
        return reader.nextBoolean();
    }

    public void skipName() throws java.io.IOException {
        reader.skipName();
    }

    public void skipValue() throws java.io.IOException {
        reader.skipValue();
    }
}
