// Stands in for Lottie's JsonReader (com.airbnb.lottie.parser.moshi.JsonReader, served; its constructor is
// package-private, so it can't be extended) under the release's name o.ValueReader, for o.FloatScaler: holds the
// real one.
package o;

public final class ValueReader {
    final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public ValueReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }
}
