// Thin class: Gson's JsonWriter (com.google.gson.stream.JsonWriter, served) under the release's name
// o.JsonStreamWriter, the base of o.JsonElementBuilder (Gson's JsonTreeWriter).
package o;

import java.io.Writer;

public class JsonStreamWriter extends com.google.gson.stream.JsonWriter {
    public JsonStreamWriter(Writer out) {
        super(out);
    }
}
