// Stands in for Lottie's ValueParser (com.airbnb.lottie.parser.ValueParser, package-private in the served Lottie)
// under the release's name o.ValueParser (o.TextDocumentParser): parse, written from its caller.
package o;

import java.io.IOException;

public interface ValueParser {
    Object parse(JsonValueReader reader, float scale) throws IOException;
}
