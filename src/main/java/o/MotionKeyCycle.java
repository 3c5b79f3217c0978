/*
 * Copies a Reader into a Writer through a char buffer, and uses that copy to read a whole Reader
 * into a String.
 */
package o;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import kotlin.jvm.internal.Intrinsics;

public final class MotionKeyCycle {
    public static final String readText(Reader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "");
        StringWriter stringWriter = new StringWriter();
        StringWriter writer = stringWriter;
        MotionKeyCycle.copyTo$default(reader, writer, 0, 2, null);
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "");
        return text;
    }

    /**
     * Mask bit 2 selects a buffer of 8192 chars, and readText passes 2 to get it.
     */
    public static long copyTo$default(Reader reader, Writer writer, int bufferSize, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return copyTo(reader, writer, bufferSize);
    }

    /**
     * Reads until read returns -1 and returns the count of chars copied as a long. For 10000 chars
     * with an 8192 buffer, a reader that fills the buffer writes 8192 and then 1808 chars and
     * returns 10000. Neither stream is closed here.
     */
    public static final long copyTo(Reader reader, Writer writer, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(writer, "");
        char[] buffer = new char[bufferSize];
        int read = reader.read(buffer);
        long copied = 0L;
        while (read >= 0) {
            writer.write(buffer, 0, read);
            copied += read;
            read = reader.read(buffer);
        }
        return copied;
    }
}
