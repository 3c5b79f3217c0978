// Stands in for ExoPlayer's AsynchronousMediaCodecAdapter.Factory under the release's name o.createViewFromTag,
// for o.CodecAdapterFactory: its extraCallbackWithResult holds the served factory (its class package-private in 2.19.1, so
// built by reflection) for a track type, with synchronized codec interactions on or off; onNavigationEvent is
// createAdapter.
package o;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class createViewFromTag {

    public static final class extraCallbackWithResult implements createSeekBar.extraCallback {
        private final MediaCodecAdapter.Factory factory;

        public extraCallbackWithResult(int trackType, boolean synchronizeCodecInteractionsWithQueueing) {
            try {
                Constructor<?> constructor = Class.forName("com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter$Factory")
                        .getConstructor(int.class, boolean.class);
                constructor.setAccessible(true);
                this.factory = (MediaCodecAdapter.Factory) constructor.newInstance(trackType, synchronizeCodecInteractionsWithQueueing);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public createSeekBar onNavigationEvent(createSeekBar.onMessageChannelReady configuration) throws IOException {
            return new createSeekBar(factory.createAdapter(configuration.configuration));
        }

        @Override
        public createSeekBar extraCallback(createSeekBar.onMessageChannelReady configuration) throws IOException {
            return onNavigationEvent(configuration);
        }
    }
}
