// Thin class: ExoPlayer's SubtitleInputBuffer (com.google.android.exoplayer2.text; holds the decoder's own) under the
// release's name o.reverse, for o.CueExtractor: ICustomTabsCallback(length) is ensureSpaceForWrite, and the field
// ICustomTabsCallback its data, read again after each ensureSpaceForWrite (which may replace it).
package o;

import com.google.android.exoplayer2.text.SubtitleInputBuffer;

import java.nio.ByteBuffer;

public final class reverse {
    public final SubtitleInputBuffer buffer;
    public ByteBuffer ICustomTabsCallback;

    public reverse(SubtitleInputBuffer buffer) {
        this.buffer = buffer;
        this.ICustomTabsCallback = buffer.data;
    }

    public void ICustomTabsCallback(int length) {
        buffer.ensureSpaceForWrite(length);
        this.ICustomTabsCallback = buffer.data;
    }
}
