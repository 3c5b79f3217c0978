// Stands in for Okio's blackhole sink (okio.Okio.blackhole()) under the release's name o.DefaultSink, for
// o.KeyAttributes: written bytes are skipped.
package o;

import java.io.IOException;

final class DefaultSink implements Sink {
    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
