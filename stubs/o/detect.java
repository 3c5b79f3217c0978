// Stands in for ExoPlayer's SynchronousMediaCodecAdapter.Factory under the release's name o.detect, for
// o.CodecAdapterFactory: its extraCallbackWithResult is the served factory, createAdapter as extraCallback.
package o;

import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

import java.io.IOException;

public final class detect {

    public static class extraCallbackWithResult extends SynchronousMediaCodecAdapter.Factory implements createSeekBar.extraCallback {

        @Override
        public createSeekBar extraCallback(createSeekBar.onMessageChannelReady configuration) throws IOException {
            return new createSeekBar(createAdapter(configuration.configuration));
        }
    }
}
