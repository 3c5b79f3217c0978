/*
 * Serializes any object to JSON text by choosing a writer for its runtime class and caching that
 * writer for later calls. Serializer.escape passes text to an escaper.
 */
package o;

import java.io.IOException;

public class Serializer {
    public static Escaper defaultEscaper = Escaper.DEFAULT;
    public static final WriterCache writerCache = new WriterCache();
    public static final ObjectWriter objectWriter = new ObjectWriter();

    public static void write(Object object, Appendable json, Escaper escaper) throws IOException {
        Writer writer;
        if (object != null) {
            Class<?> klass = object.getClass();
            // The first time a class is seen, a writer is chosen and stored in writerCache; later
            // calls for that class take the cached writer.
            Writer writer2 = writerCache.get(klass);
            if (writer2 == null) {
                if (klass.isArray()) {
                    writer = WriterCache.ARRAY_WRITER;
                } else {
                    writer = writerCache.create(object.getClass());
                    // If no specific writer can be created, the class falls back to
                    // DEFAULT_WRITER, and that fallback is cached too.
                    if (writer == null) {
                        writer = WriterCache.DEFAULT_WRITER;
                    }
                }
                writerCache.put(writer, klass);
            } else {
                writer = writer2;
            }
            writer.write(object, json, escaper);
            return;
        }
        // A null object is written as the literal null.
        json.append("null");
    }

    public static void escape(String text, Appendable out, Escaper escaper) {
        // A null text appends nothing at all, which differs from how write handles null.
        if (text == null) {
            return;
        }
        escaper.escape(text, out);
    }
}
