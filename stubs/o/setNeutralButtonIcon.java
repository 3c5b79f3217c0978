// Thin class: ExoPlayer's MpegAudioUtil under the release's name o.setNeutralButtonIcon: extraCallback is
// parseMpegAudioFrameSampleCount (o.Mp3TimestampTracker).
package o;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

public final class setNeutralButtonIcon {
    private setNeutralButtonIcon() {
    }

    public static int extraCallback(int headerData) {
        return MpegAudioUtil.parseMpegAudioFrameSampleCount(headerData);
    }
}
