// Thin class: ExoPlayer's SubtitleInputBuffer (com.google.android.exoplayer2.text) under the release's name
// o.TextInputBuffer, for o.BufferedSubtitleDecoder: ICustomTabsCallback is isEndOfStream, onNavigationEvent clear.
package o;

import com.google.android.exoplayer2.text.SubtitleInputBuffer;

public class TextInputBuffer extends SubtitleInputBuffer {

    public boolean ICustomTabsCallback() {
        return isEndOfStream();
    }

    public void onNavigationEvent() {
        clear();
    }
}
