package o;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Drops long silent stretches from 16-bit PCM while keeping short silent padding next to audible
 * audio. It works as a three-state machine driven by queueInput.
 */
public final class SilenceSkippingProcessor extends AudioProcessorBase {
    private static final int STATE_NOISY = 0;
    private static final int STATE_NOISY_PENDING_SILENCE = 2;
    private static final int STATE_SHORT_MAYBE_SILENCE = 1;
    private int bufferSize;
    private int channelCount;
    private boolean enabled;
    private boolean hasPendingOutput;
    private byte[] maybeSilenceBuffer;
    private final long minimumSilenceUs;
    private byte[] paddingBuffer;
    // The number of bytes currently in maybeSilenceBuffer.
    private int pendingBytes;
    private final long paddingUs;
    private int state;
    private long skippedFrames;
    private final short silenceThreshold;

    /**
     * Creates a new silence trimming audio processor.
     */
    public SilenceSkippingProcessor() {
        // Defaults to 150 ms of silence before trimming, 20 ms of padding, and a per-sample
        // threshold of 1024.
        this(150000L, 20000L, (short) 1024);
    }

    /**
     * Creates a new silence trimming audio processor.
     *
     * @param minimumSilenceUs  Silence must be detected for this duration before trimming starts.
     * @param paddingUs         Duration of silence kept as padding next to non-silent audio.
     * @param silenceThreshold  Only samples with an absolute value of at most this are considered silent.
     */
    public SilenceSkippingProcessor(long minimumSilenceUs, long paddingUs, short silenceThreshold) {
        // Padding is copied from the tail of the full maybe-silence buffer, so a padding size
        // larger than that buffer would give a negative copy offset.
        Checks.checkArgument(paddingUs <= minimumSilenceUs);
        this.minimumSilenceUs = minimumSilenceUs;
        this.paddingUs = paddingUs;
        this.silenceThreshold = silenceThreshold;
        maybeSilenceBuffer = ByteArrays.EMPTY;
        paddingBuffer = ByteArrays.EMPTY;
    }

    /**
     * Sets whether the processor should trim silence from the audio.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the total number of frames of input audio that were skipped due to trimming.
     */
    public long getSkippedFrames() {
        return skippedFrames;
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat requestedAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        // Only 16-bit PCM is supported.
        if (requestedAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(requestedAudioFormat);
        }
        // A disabled processor reports NOT_SET, so the format is still checked but no processing
        // takes place.
        return enabled ? requestedAudioFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        // Stops as soon as an output buffer is produced. The caller must drain it before the rest
        // of the input is handled.
        while (input.hasRemaining() && !hasPendingOutput()) {
            switch (state) {
                case STATE_NOISY:
                    findNoiseStart(input);
                    break;
                case STATE_SHORT_MAYBE_SILENCE:
                    processMaybeSilence(input);
                    break;
                case STATE_NOISY_PENDING_SILENCE:
                    processSilence(input);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    protected void onQueueEndOfStream() {
        // Audio still held as possible silence at end of stream was never found to be long enough
        // to trim, so it is written out.
        if (pendingBytes > 0) {
            outputBytes(maybeSilenceBuffer, pendingBytes);
        }
        // Before any output, the maybe-silence step counts all but one padding as skipped. Because
        // that padding is never written, it is counted here.
        if (!hasPendingOutput) {
            skippedFrames += bufferSize / channelCount;
        }
    }

    @Override
    protected void onFlush() {
        if (enabled) {
            channelCount = inputAudioFormat.bytesPerFrame;
            // For example, 150000 µs with a rate field of 44100 gives (150000 * 44100) / 1000000 =
            // 6615 frames, times channelCount bytes.
            int maybeSilenceBufferSize = durationUsToFrames(minimumSilenceUs) * channelCount;
            // Arrays are reallocated only when the size changes, so repeated flushes with the same
            // format reuse them.
            if (maybeSilenceBuffer.length != maybeSilenceBufferSize) {
                maybeSilenceBuffer = new byte[maybeSilenceBufferSize];
            }
            bufferSize = durationUsToFrames(paddingUs) * channelCount;
            if (paddingBuffer.length != bufferSize) {
                paddingBuffer = new byte[bufferSize];
            }
        }
        // Every flush restarts from NOISY and discards held bytes and the skip count.
        state = STATE_NOISY;
        skippedFrames = 0;
        pendingBytes = 0;
        hasPendingOutput = false;
    }

    @Override
    protected void onReset() {
        enabled = false;
        bufferSize = 0;
        maybeSilenceBuffer = ByteArrays.EMPTY;
        paddingBuffer = ByteArrays.EMPTY;
    }

    // Internal methods.

    /**
     * Makes a state transition to NOISY given the current state of the input buffer.
     */
    private void findNoiseStart(ByteBuffer in) {
        int noiseLimit = in.limit();
        ((Buffer) in).limit(Math.min(noiseLimit, in.position() + maybeSilenceBuffer.length));
        int noisePosition = findNoiseStartIndex(in);
        if (noisePosition == in.position()) {
            state = STATE_SHORT_MAYBE_SILENCE;
        } else {
            ((Buffer) in).limit(noisePosition);
            outputNoise(in);
        }
        // Restore the original input buffer end.
        ((Buffer) in).limit(noiseLimit);
    }

    /**
     * Makes a state transition out of SHORT_MAYBE_SILENCE given the current state of the input
     * buffer. May update the output buffer {@link #pendingBytes}.
     */
    private void processMaybeSilence(ByteBuffer in) {
        int limit = in.limit();
        int noisyPosition = findNoiseEndIndex(in);
        int maybeSilenceInputSize = noisyPosition - in.position();
        int maybeSilenceBufferRemaining = maybeSilenceBuffer.length - pendingBytes;
        // Loud audio found before the buffer filled means the quiet run was too short. The held
        // bytes are written out and the loud input is left for NOISY.
        if (noisyPosition < limit && maybeSilenceInputSize < maybeSilenceBufferRemaining) {
            // The maybe silence has ended. Treat it as noise instead.
            outputBytes(maybeSilenceBuffer, pendingBytes);
            pendingBytes = 0;
            state = STATE_NOISY;
        } else {
            // Continue as though the maybe silence has not ended, but fill its buffer.
            int bytesWrittenToBuffer = Math.min(maybeSilenceInputSize, maybeSilenceBufferRemaining);
            ((Buffer) in).limit(in.position() + bytesWrittenToBuffer);
            in.get(maybeSilenceBuffer, pendingBytes, bytesWrittenToBuffer);
            pendingBytes += bytesWrittenToBuffer;
            if (pendingBytes == maybeSilenceBuffer.length) {
                if (hasPendingOutput) {
                    // After earlier output, one padding is written after that audio and another is
                    // kept for the next loud audio. That is why two paddings are left out of the
                    // skip count.
                    outputBytes(maybeSilenceBuffer, bufferSize);
                    skippedFrames += (pendingBytes - bufferSize * 2) / channelCount;
                } else {
                    skippedFrames += (pendingBytes - bufferSize) / channelCount;
                }
                // With the input fully read, remaining() is 0, so the whole padding comes from the
                // tail of the full buffer.
                updatePaddingBuffer(in, maybeSilenceBuffer, pendingBytes);
                pendingBytes = 0;
                state = STATE_NOISY_PENDING_SILENCE;
            }
            // Restore the original input buffer end.
            ((Buffer) in).limit(limit);
        }
    }

    /**
     * Makes a state transition out of NOISY_PENDING_SILENCE given the current state of the input
     * buffer.
     */
    private void processSilence(ByteBuffer in) {
        int limit = in.limit();
        int noisyPosition = findNoiseEndIndex(in);
        ((Buffer) in).limit(noisyPosition);
        skippedFrames += in.remaining() / channelCount;
        updatePaddingBuffer(in, paddingBuffer, bufferSize);
        // Loud audio resumes: the padding held back is written first so it comes before the loud
        // audio.
        if (noisyPosition < limit) {
            outputBytes(paddingBuffer, bufferSize);
            state = STATE_NOISY;
            // Restore the original input buffer end.
            ((Buffer) in).limit(limit);
        }
    }

    private void outputBytes(byte[] outputBuffer, int length) {
        ByteBuffer buffer = replaceOutputBuffer(length);
        buffer.put(outputBuffer, 0, length);
        ((Buffer) buffer).flip();
        // A zero-length write does not count as output, which matters for the end-of-stream skip
        // count.
        if (length > 0) {
            hasPendingOutput = true;
        }
    }

    private void outputNoise(ByteBuffer noiseBuffer) {
        int noiseSize = noiseBuffer.remaining();
        ByteBuffer outputBuffer = replaceOutputBuffer(noiseSize);
        outputBuffer.put(noiseBuffer);
        ((Buffer) outputBuffer).flip();
        if (noiseSize > 0) {
            hasPendingOutput = true;
        }
    }

    /**
     * Fills {@link #paddingBuffer} with the last bytes of {@code in}, up to {@link #bufferSize}.
     * Any shortfall is taken from the bytes just before {@code partialBufferSize} in
     * {@code partialBuffer} and placed at the front of {@link #paddingBuffer}.
     */
    private void updatePaddingBuffer(ByteBuffer in, byte[] partialBuffer, int partialBufferSize) {
        // Example: bufferSize 100 and 30 bytes left in the input take 70 bytes from just before
        // partialBufferSize, followed by the last 30 input bytes.
        int paddingKeep = Math.min(in.remaining(), bufferSize);
        int paddingDiscard = bufferSize - paddingKeep;
        System.arraycopy(partialBuffer, partialBufferSize - paddingDiscard, paddingBuffer, 0, paddingDiscard);
        ((Buffer) in).position(in.limit() - paddingKeep);
        in.get(paddingBuffer, paddingDiscard, paddingKeep);
    }

    /**
     * Converts a duration in microseconds to a number of audio frames.
     */
    private int durationUsToFrames(long durationUs) {
        // Multiplies as long before dividing, so large rates do not overflow int. The result is
        // truncated toward zero.
        return (int) ((durationUs * inputAudioFormat.sampleRate) / 1000000);
    }

    /**
     * Returns the start of the first frame in [position..limit] that holds a sample louder than
     * {@link #silenceThreshold}, or the limit if there is none.
     *
     * @param buffer Buffer to search within.
     */
    private int findNoiseEndIndex(ByteBuffer buffer) {
        // Steps 2 bytes because every sample is a 16-bit short.
        for (int index = buffer.position(); index < buffer.limit(); index += 2) {
            if (Math.abs(buffer.getShort(index)) > silenceThreshold) {
                // Rounds the byte index down to a multiple of channelCount, so whole frames stay
                // on the silent side.
                return channelCount * (index / channelCount);
            }
        }
        return buffer.limit();
    }

    /**
     * Returns the end of the last frame in [position..limit] that holds a sample louder than
     * {@link #silenceThreshold}, or the position if there is none.
     *
     * @param buffer Buffer to search within.
     */
    private int findNoiseStartIndex(ByteBuffer buffer) {
        for (int index = buffer.limit() - 2; index >= buffer.position(); index -= 2) {
            if (Math.abs(buffer.getShort(index)) > silenceThreshold) {
                // Rounds up to the next multiple of channelCount, so the whole loud frame is kept.
                return channelCount * (index / channelCount) + channelCount;
            }
        }
        return buffer.position();
    }

}
