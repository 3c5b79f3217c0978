// Stands in for Lottie's ValueParser (com.airbnb.lottie.parser.ValueParser, package-private in the served Lottie)
// under the release's name app.ValueParser (app.ScaleXYParser): parse, written from its callers.
package app;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
