// Stands in for Gson's JsonTreeWriter (com.google.gson.internal.bind.JsonTreeWriter, final) under the protected
// name o.TreeJsonSink, for o.NullSafeAdapter.toJson: a o.JsonSink over a real tree writer; getRoot is get.
package o;

import com.google.gson.internal.bind.JsonTreeWriter;

public final class TreeJsonSink extends JsonSink {
    public TreeJsonSink() {
        super(new JsonTreeWriter());
    }

    public JsonNode getRoot() {
        return new JsonNode(((JsonTreeWriter) writer).get());
    }
}
