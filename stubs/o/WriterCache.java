// Thin class: json-smart's JsonWriter (served 2.4.8) under the protected name o.WriterCache. get is getWrite, create is
// getWriterByInterface, put is registerWriter; ARRAY_WRITER and DEFAULT_WRITER are its arrayWriter and beansWriterASM.
package o;

import net.minidev.json.reader.JsonWriter;
import net.minidev.json.reader.JsonWriterI;

public class WriterCache extends JsonWriter {
    public static final Writer ARRAY_WRITER = new Writer(JsonWriter.arrayWriter);
    public static final Writer DEFAULT_WRITER = new Writer(JsonWriter.beansWriterASM);

    public Writer get(Class<?> klass) {
        return wrap(getWrite(klass));
    }

    public Writer create(Class<?> klass) {
        return wrap(getWriterByInterface(klass));
    }

    public void put(Writer writer, Class<?> klass) {
        registerWriter(writer.served, klass);
    }

    @SuppressWarnings("unchecked")
    private static Writer wrap(JsonWriterI writer) {
        return writer == null ? null : new Writer((JsonWriterI<Object>) writer);
    }
}
