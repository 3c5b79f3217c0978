// Stands in for Okio's Source (okio.Source) under the app's name: a thin holder of the real one.
package o;

import java.io.Closeable;
import java.io.IOException;
import okio.Source;

public final class access$402 implements Closeable {
    public final Source source;

    public access$402(Source source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
