// Thin class: ExoPlayer's SubtitleOutputBuffer (com.google.android.exoplayer2.text) under the release's name
// o.TextOutputBuffer, for o.BufferedSubtitleDecoder: ICustomTabsCallback$Default is release (the served release hands
// on to it), extraCallbackWithResult addFlag, onNavigationEvent clear.
package o;

import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public abstract class TextOutputBuffer extends SubtitleOutputBuffer {

    public abstract void ICustomTabsCallback$Default();

    @Override
    public void release() {
        ICustomTabsCallback$Default();
    }

    public void extraCallbackWithResult(int flag) {
        addFlag(flag);
    }

    public void onNavigationEvent() {
        clear();
    }
}
