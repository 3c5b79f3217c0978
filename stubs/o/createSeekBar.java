// Stands in for ExoPlayer's MediaCodecAdapter (com.google.android.exoplayer2.mediacodec.MediaCodecAdapter) under
// the release's name o.createSeekBar, for o.CodecAdapterFactory: holds the served adapter (no member of it is
// called). Its extraCallback is MediaCodecAdapter.Factory (createAdapter as extraCallback), its
// onMessageChannelReady the Configuration (final: holds one; onNavigationEvent is its format).
package o;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

import java.io.IOException;

public final class createSeekBar {
    public final MediaCodecAdapter adapter;

    public createSeekBar(MediaCodecAdapter adapter) {
        this.adapter = adapter;
    }

    public interface extraCallback {
        createSeekBar extraCallback(onMessageChannelReady configuration) throws IOException;
    }

    public static final class onMessageChannelReady {
        public final MediaCodecAdapter.Configuration configuration;
        public final openOptionsMenu onNavigationEvent;

        public onMessageChannelReady(MediaCodecAdapter.Configuration configuration) {
            this.configuration = configuration;
            this.onNavigationEvent = new openOptionsMenu(configuration.format);
        }
    }
}
