// Stands in for Okio's BufferedSink (okio.BufferedSink) under the app's name: its writes hand on to the real sink.
package o;

import java.io.IOException;
import okio.BufferedSink;

public final class setKeyFrame {
    public final BufferedSink sink;

    public setKeyFrame(BufferedSink sink) {
        this.sink = sink;
    }

    /** BufferedSink.write(ByteString). */
    public setKeyFrame extraCallback(getTransitionTimeMs byteString) throws IOException {
        sink.write(byteString.bytes);
        return this;
    }

    /** BufferedSink.write(byte[], offset, byteCount). */
    public setKeyFrame extraCallback(byte[] source, int offset, int byteCount) throws IOException {
        sink.write(source, offset, byteCount);
        return this;
    }

    /** BufferedSink.writeAll(Source): the number of bytes read from the source. */
    public long extraCallbackWithResult(access$402 source) throws IOException {
        return sink.writeAll(source.source);
    }
}
