// Stands in for Okio's Source (okio.Source, served) under the release's name o.BinderInterface: read takes the
// release's buffer (o.SegmentedBuffer; okio.Buffer is final), and the served read(okio.Buffer, long) is handed on to
// it through one, so that an o.BinderInterface is an okio.Source too. For o.InputStreamSource and o.KeyAttributes.
package o;

import java.io.IOException;

public interface BinderInterface extends okio.Source {
    long read(SegmentedBuffer sink, long byteCount) throws IOException;

    @Override
    Timeout timeout();

    @Override
    default long read(okio.Buffer sink, long byteCount) throws IOException {
        SegmentedBuffer buffer = new SegmentedBuffer();
        long read = read(buffer, byteCount);
        if (read > 0L) {
            sink.write(buffer.readByteArray());
        }
        return read;
    }
}
