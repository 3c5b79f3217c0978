/*
 * Adapts a plain InputStream into a source that reads into a SegmentedBuffer's tail segment,
 * checking the timeout's deadline before each read. One call fills at most the free room of a
 * single 8192-byte segment, so callers loop for more data, and end of stream is reported as -1.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

class InputStreamSource implements BinderInterface {
    private final InputStream input;
    private final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeout) {
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("source(");
        stringBuilder.append(this.input);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public long read(SegmentedBuffer sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        try {
            this.timeout.checkDeadline();
            BufferSegment tail = sink.writableSegment(1);
            // With tail.limit at 8000 and byteCount at 1000, only 192 bytes are requested. The
            // result is at most 8192, so it fits an int.
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                // Give the segment back if nothing was written into it.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentRecycler.recycle(tail);
                }
                return -1L;
            }
            // The segment limit and the buffer size grow by the same count so that they stay in
            // agreement.
            tail.limit += bytesRead;
            long size = sink.size();
            long count = bytesRead;
            sink.setSize(size + count);
            return count;
        } catch (AssertionError e) {
            // AssertionErrors that IoErrors classifies as I/O failures become IOException, and all
            // others propagate unchanged.
            if (IoErrors.isIoFailure(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }
}
