// Stands in for ExoPlayer's Extractor (com.google.android.exoplayer2.extractor) under the release's name
// o.applyFixedSizeWindow, for o.CueExtractor (SubtitleExtractor): onMessageChannelReady(input) is sniff,
// onMessageChannelReady(output) init, extraCallback(input, position) read, onNavigationEvent seek, extraCallback()
// release. Its input and output are the release's o.setHandleNativeActionModesEnabled and o.attachToWindow, so it
// can't be the served interface itself.
package o;

import java.io.IOException;

public interface applyFixedSizeWindow {
    boolean onMessageChannelReady(setHandleNativeActionModesEnabled input) throws IOException;

    void onMessageChannelReady(attachToWindow output);

    int extraCallback(setHandleNativeActionModesEnabled input, initializePanelContent seekPosition) throws IOException;

    void onNavigationEvent(long position, long timeUs);

    void extraCallback();
}
