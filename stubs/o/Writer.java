// Thin class: json-smart's JsonWriterI (served 2.4.8) under the protected name o.Writer; it holds the served writer
// (write is its writeJSONString).
package o;

import java.io.IOException;

import net.minidev.json.reader.JsonWriterI;

public final class Writer {
    final JsonWriterI<Object> served;

    Writer(JsonWriterI<Object> served) {
        this.served = served;
    }

    public void write(Object value, Appendable out, Escaper escaper) throws IOException {
        served.writeJSONString(value, out, escaper);
    }
}
