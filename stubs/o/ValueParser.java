// Stands in for Lottie's ValueParser (com.airbnb.lottie.parser.ValueParser, package-private in the served Lottie)
// under the release's name o.ValueParser (o.FloatScaler): parse, written from its caller.
package o;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(ValueReader reader, float scale) throws IOException;
}
