// Stands in for Okio's Buffer (okio.Buffer) under the app's name: a thin holder of the real one
// (o.Key builds its trie of options in it).
package o;

import okio.Buffer;

public final class setKeyFramePosition {
    public final Buffer buffer = new Buffer();

    /** Buffer.size */
    public long requestPostMessageChannel() {
        return buffer.size();
    }

    /** Buffer.exhausted */
    public boolean onPostMessage() {
        return buffer.exhausted();
    }

    /** Buffer.readInt */
    public int mayLaunchUrl() throws java.io.EOFException {
        return buffer.readInt();
    }

    /** Buffer.writeInt */
    public setKeyFramePosition extraCallbackWithResult(int value) {
        buffer.writeInt(value);
        return this;
    }

    /** Buffer.writeAll(source): every byte of source moves to the end of this buffer. */
    public long extraCallbackWithResult(setKeyFramePosition source) {
        long count = source.buffer.size();
        buffer.write(source.buffer, count);
        return count;
    }
}
