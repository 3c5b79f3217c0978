// Stands in for ExoPlayer's VideoSize (com.google.android.exoplayer2.video, final: holds one) under the release's name
// common.GroupInfo, for common.Listener's onGroup (VideoRendererEventListener's onVideoSizeChanged).
package common;

import com.google.android.exoplayer2.video.VideoSize;

public final class GroupInfo {
    public final VideoSize videoSize;

    public GroupInfo(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
