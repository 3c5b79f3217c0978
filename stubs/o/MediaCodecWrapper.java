// Stands in for ExoPlayer's MediaCodecAdapter (com.google.android.exoplayer2.mediacodec.MediaCodecAdapter) with its
// OnFrameRenderedListener, Factory and Configuration under the release's name o.MediaCodecWrapper, for o.CodecAdapter
// (a copy of SynchronousMediaCodecAdapter): the members it implements. The served 2.19.1's interface also declares
// getMetrics, which the copy doesn't implement, and takes the final decoder CryptoInfo in queueSecureInputBuffer, so
// it can't extend it. Configuration holds the served final Configuration (fields under the release's names: format
// is its MediaFormat).
package o;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
    boolean needsReconfiguration();

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    @Nullable
    ByteBuffer getInputBuffer(int index);

    @Nullable
    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, int offset, CodecCryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimestampNs);

    void flush();

    void release();

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int scalingMode);

    interface OnFrameRenderedListener {
        void onFrameRendered(MediaCodecWrapper codec, long presentationTimeUs, long nanoTime);
    }

    interface AdapterFactory {
        MediaCodecWrapper createAdapter(Configuration configuration) throws IOException;
    }

    final class Configuration {
        public final MediaCodecInfo codecInfo;
        public final MediaFormat format;
        @Nullable
        public final Surface surface;
        @Nullable
        public final MediaCrypto crypto;
        public final int flags;

        public Configuration(MediaCodecAdapter.Configuration configuration) {
            this.codecInfo = configuration.codecInfo;
            this.format = configuration.mediaFormat;
            this.surface = configuration.surface;
            this.crypto = configuration.crypto;
            this.flags = configuration.flags;
        }
    }
}
