// Stands in for Gson's JsonReader (com.google.gson.stream.JsonReader) under the release's name o.Request, the
// parameter of o.RequestWriter (Gson's JsonReaderInternalAccess); no member is called.
package o;

import java.io.Reader;

public class Request extends com.google.gson.stream.JsonReader {

    public Request(Reader in) {
        super(in);
    }
}
