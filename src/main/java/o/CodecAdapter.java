/*
 * Puts a started MediaCodec behind the MediaCodecWrapper interface, and most calls pass straight
 * through to the codec. The nested Factory creates the codec by name, configures it and starts it,
 * and only then builds the adapter; if any step throws, the codec is released before the error is
 * rethrown. Below API 21 the adapter caches the codec's input and output buffer arrays and indexes
 * into them, refreshing the output array whenever the codec reports a change. From API 21 on it
 * asks the codec for each buffer by index. release clears the cached arrays together with the
 * codec.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class CodecAdapter implements MediaCodecWrapper {
    private final MediaCodec codec;
    /**
     * Set only below API 21, from the already started codec; null on newer platforms and after
     * release.
     */
    @Nullable
    private ByteBuffer[] inputBuffers;
    @Nullable
    private ByteBuffer[] outputBuffers;

    /**
     * Private so adapters come only from Factory, which passes a codec that is already configured
     * and started, the state the buffer-array getters need.
     */
    private CodecAdapter(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        if (PlatformUtil.SDK_INT < 21) {
            this.inputBuffers = mediaCodec.getInputBuffers();
            this.outputBuffers = mediaCodec.getOutputBuffers();
        }
    }

    @Override
    public final boolean needsReconfiguration() {
        // Always false: this adapter never asks its caller to rebuild the codec.
        return false;
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // A timeout of 0 makes this a non-blocking poll; a negative result means no input buffer
        // is free yet.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        // Loops past -3, MediaCodec's output-buffers-changed status, so callers see only a buffer
        // index or another status; below API 21 the cached array is refreshed first, so later
        // getOutputBuffer calls index the new buffers.
        do {
            dequeueOutputBuffer = this.codec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3 && PlatformUtil.SDK_INT < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    @Nullable
    public final ByteBuffer getInputBuffer(int index) {
        if (PlatformUtil.SDK_INT >= 21) {
            return this.codec.getInputBuffer(index);
        }
        // Below API 21 the index selects from the array cached in the constructor.
        return ((ByteBuffer[]) PlatformUtil.castNonNull(this.inputBuffers))[index];
    }

    @Override
    @Nullable
    public final ByteBuffer getOutputBuffer(int index) {
        if (PlatformUtil.SDK_INT >= 21) {
            return this.codec.getOutputBuffer(index);
        }
        // Below API 21 the index selects from the output array, which dequeueOutputBufferIndex
        // refreshes on each buffers-changed status.
        return ((ByteBuffer[]) PlatformUtil.castNonNull(this.outputBuffers))[index];
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public final void queueSecureInputBuffer(int index, int offset, CodecCryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        // Converts the wrapper's crypto info to the framework's MediaCodec.CryptoInfo before
        // queueing encrypted input.
        this.codec.queueSecureInputBuffer(index, offset, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    @RequiresApi(21)
    public final void releaseOutputBuffer(int index, long renderTimestampNs) {
        // Renders the buffer at the given system time in nanoseconds rather than at once.
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final void release() {
        // The cached arrays hold the codec's own buffers, so they are dropped along with it.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }

    @Override
    @RequiresApi(23)
    public final void setOnFrameRenderedListener(final MediaCodecWrapper.OnFrameRenderedListener listener, Handler handler) {
        // The framework callback goes through dispatchFrameRendered, so the listener is handed
        // this adapter instead of the raw MediaCodec.
        this.codec.setOnFrameRenderedListener(new MediaCodec.OnFrameRenderedListener() {
            @Override
            public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
                CodecAdapter.this.dispatchFrameRendered(listener, mediaCodec, presentationTimeUs, nanoTime);
            }
        }, handler);
    }

    private void dispatchFrameRendered(MediaCodecWrapper.OnFrameRenderedListener listener, MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(this, presentationTimeUs, nanoTime);
    }

    @Override
    @RequiresApi(23)
    public final void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    @RequiresApi(19)
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        this.codec.setVideoScalingMode(scalingMode);
    }

    /**
     * createCodec is protected so a subclass can change how the codec is made while keeping the
     * configure, start and release-on-failure steps.
     */
    public static class Factory implements MediaCodecWrapper.AdapterFactory {
        @Override
        public MediaCodecWrapper createAdapter(MediaCodecWrapper.Configuration configuration) throws IOException {
            MediaCodec mediaCodec = null;
            try {
                mediaCodec = createCodec(configuration);
                Tracing.beginSection("configureCodec");
                mediaCodec.configure(configuration.format, configuration.surface, configuration.crypto, configuration.flags);
                Tracing.endSection();
                Tracing.beginSection("startCodec");
                mediaCodec.start();
                Tracing.endSection();
                return new CodecAdapter(mediaCodec);
            } catch (IOException | RuntimeException e) {
                // mediaCodec is still null when createCodec itself threw, and then there is
                // nothing to release.
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                throw e;
            }
        }

        protected MediaCodec createCodec(MediaCodecWrapper.Configuration configuration) throws IOException {
            // The codec is chosen by the exact name in codecInfo, so codecInfo must be present.
            NotNullAssertions.checkNotNull(configuration.codecInfo);
            String str = configuration.codecInfo.name;
            Tracing.beginSection("createCodec:" + str);
            MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
            Tracing.endSection();
            return createByCodecName;
        }
    }
}
