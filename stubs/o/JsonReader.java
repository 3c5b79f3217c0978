// Stands in for Gson's JsonReader (com.google.gson.stream.JsonReader) under the release's name o.JsonReader; holds
// the reader Gson hands in: getInterfaceDescriptor() is skipValue, for o.TypeExclusionFactory.
package o;

import java.io.IOException;

public final class JsonReader {
    public final com.google.gson.stream.JsonReader reader;

    public JsonReader(com.google.gson.stream.JsonReader reader) {
        this.reader = reader;
    }

    public void getInterfaceDescriptor() throws IOException {
        reader.skipValue();
    }

    public com.google.gson.stream.JsonToken peek() throws IOException {
        return reader.peek();
    }

    public void nextNull() throws IOException {
        reader.nextNull();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    // Gson 2.8.9 has no getPreviousPath: once a value is consumed its getPath has moved an array index past it.
    public String getPreviousPath() {
        String path = reader.getPath();
        int open = path.lastIndexOf('[');
        if (open < 0 || !path.endsWith("]") || !path.substring(open + 1, path.length() - 1).matches("[1-9][0-9]*")) {
            return path;
        }
        return path.substring(0, open + 1) + (Integer.parseInt(path.substring(open + 1, path.length() - 1)) - 1) + "]";
    }
}
