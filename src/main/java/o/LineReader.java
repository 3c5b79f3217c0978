/*
 * Reads byte lines from an InputStream through its own buffer and decodes each with the one
 * charset it accepts. readLine first scans the buffered bytes for LF and returns the text before
 * it, dropping a CR just before the LF. If no LF is buffered, it copies the rest into a growing
 * stream and refills until one appears. pos and limit mark the unread part of buf. readLine and
 * close both lock on the stream, so calls from several threads run one at a time.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

class LineReader implements Closeable {
    private final Charset charset;
    private byte[] buf;
    private final InputStream in;
    private int limit;
    private int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            // throw null raises a NullPointerException.
            throw null;
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(Charsets.LINE_CHARSET)) {
            this.in = inputStream;
            this.charset = charset;
            this.buf = new byte[capacity];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.in) {
            // A null buf marks the reader closed, so a second close leaves the stream alone.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            } else if (this.pos >= this.limit) {
                fillBuffer();
            }
            int index = this.pos;
            while (index != this.limit) {
                byte[] buffer = this.buf;
                // 10 is LF. Example: buffered "ab\r\n" gives start 0 and index 3 with a CR at 2,
                // so end is 2, "ab" is returned and pos becomes 4.
                if (buffer[index] == 10) {
                    int start = this.pos;
                    int end = index;
                    // Drop a CR that precedes the LF.
                    if (index != start) {
                        // Reached only when index != start, so the check never reads a byte before
                        // this line's start.
                        int previous = index - 1;
                        if (buffer[previous] == 13) {
                            end = previous;
                        }
                    }
                    String line = new String(buffer, start, end - start, this.charset.name());
                    this.pos = index + 1;
                    return line;
                } else {
                    index++;
                }
            }
            // The line spans several buffer fills; collect it here.
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.limit - this.pos) + 80) {

                @Override
                public String toString() {
                    // Strips one trailing CR from the collected bytes, because a CR at a buffer
                    // edge is written out before the LF is seen.
                    int length = this.count;
                    if (length > 0) {
                        byte[] bytes = this.buf;
                        int last = length - 1;
                        if (bytes[last] == 13) {
                            length = last;
                        }
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] buffer = this.buf;
                int start = this.pos;
                // Every remaining byte belongs to the current line, so it is saved before the
                // refill overwrites buf.
                out.write(buffer, start, this.limit - start);
                // Set before refilling so that, if fillBuffer throws EOFException, limit stays -1
                // and isEof reports true; the partial line held in out is not returned.
                this.limit = -1;
                fillBuffer();
                int scanIndex = this.pos;
                while (scanIndex != this.limit) {
                    byte[] current = this.buf;
                    // Example: "ab\r" ends one fill and "\n" opens the next, so nothing more is
                    // written here and toString drops the CR to give "ab".
                    if (current[scanIndex] == 10) {
                        int lineStart = this.pos;
                        if (scanIndex != lineStart) {
                            out.write(current, lineStart, scanIndex - lineStart);
                        }
                        this.pos = scanIndex + 1;
                        return out.toString();
                    } else {
                        scanIndex++;
                    }
                }
            }
        }
    }

    public boolean isEof() {
        return this.limit == -1;
    }

    private void fillBuffer() throws IOException {
        // Always fills from index 0; a result of -1 becomes an EOFException that readLine lets
        // propagate.
        int read = this.in.read(this.buf, 0, this.buf.length);
        if (read == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.limit = read;
        }
    }
}
