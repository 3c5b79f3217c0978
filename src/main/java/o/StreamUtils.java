/*
 * Copies every byte from an input stream to an output stream, and exposes the platform's file and
 * line separators.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StreamUtils {
    public static final char FILE_SEPARATOR = File.separatorChar;
    /**
     * Gets the line ending by having a PrintWriter write one println into this StringWriter during
     * its instance initializer.
     */
    public static final String LINE_SEPARATOR = new StringWriter(4) {
        {
            new PrintWriter(this).println();
        }
    }.toString();

    public static int copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final long copyLong = copyLong(inputStream, outputStream);
        // Past Integer.MAX_VALUE bytes the copy has still finished, but -1 is returned instead of
        // the count.
        if (copyLong > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) copyLong;
    }

    /**
     * Reads up to 4096 bytes per call until read returns -1. Neither stream is flushed or closed
     * here.
     */
    public static long copyLong(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final byte[] buffer = new byte[4096];
        long count = 0L;
        while (true) {
            final int read = inputStream.read(buffer);
            if (-1 == read) {
                break;
            }
            outputStream.write(buffer, 0, read);
            count += read;
        }
        return count;
    }
}
