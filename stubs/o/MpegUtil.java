// Stands in for ExoPlayer's MpegAudioUtil under the release's name o.MpegUtil: its Header (final there) copies the
// fields that o.XingSeeker reads (seconds, sampleRate, headerSize are samplesPerFrame, sampleRate, frameSize).
package o;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

final class MpegUtil {

    private MpegUtil() {
    }

    static final class Header {
        final int seconds;
        final int sampleRate;
        final int headerSize;

        Header(MpegAudioUtil.Header header) {
            this.seconds = header.samplesPerFrame;
            this.sampleRate = header.sampleRate;
            this.headerSize = header.frameSize;
        }
    }
}
