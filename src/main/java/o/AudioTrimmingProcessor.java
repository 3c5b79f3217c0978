/*
 * Removes a set number of audio frames from the start and end of a stream and counts every frame
 * it drops. setTrimFrameCount stores the frame counts, extraCallback accepts the format and marks
 * a reconfiguration, and onFlush then turns the counts into byte sizes using the input's
 * bytesPerFrame, so new trim settings take effect only after a flush. The input method first skips
 * leading bytes, then holds up to trimEndFrames frames of the newest bytes in endBuffer and
 * outputs only older data. Held bytes are dropped at queued end of stream when a reconfiguration
 * is pending; otherwise the output method emits them once the base class's extraCallback() returns
 * true.
 */
package o;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioTrimmingProcessor extends AudioProcessorBase {
    private int trimEndFrames;
    private int trimStartFrames;
    private boolean reconfigurationPending;
    /**
     * Bytes still to skip at the start of the stream; set by onFlush and only reduced by incoming
     * input.
     */
    private int pendingTrimStartBytes;
    private long trimmedFrameCount;
    /**
     * Number of valid bytes at the front of endBuffer, while endBuffer.length is the full end-trim
     * size in bytes.
     */
    private int endBufferSize;
    private byte[] endBuffer = CommonUtils.EMPTY_BYTE_ARRAY;

    public final void setTrimFrameCount(int trimStartFrames, int trimEndFrames) {
        this.trimStartFrames = trimStartFrames;
        this.trimEndFrames = trimEndFrames;
    }

    public final void resetTrimmedFrameCount() {
        this.trimmedFrameCount = 0;
    }

    public final long getTrimmedFrameCount() {
        return this.trimmedFrameCount;
    }

    @Override
    public final AudioProcessor.AudioFormat extraCallback(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Only encoding 2 is accepted, and NOT_SET is returned when both trim counts are zero.
        if (audioFormat.encoding == 2) {
            this.reconfigurationPending = true;
            return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioProcessor.AudioFormat.NOT_SET : audioFormat;
        } else {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
        }
    }

    @Override
    public final void ICustomTabsCallback(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining != 0) {
            // Drop input that still falls within the frames trimmed from the start.
            int trimBytes = Math.min(remaining, this.pendingTrimStartBytes);
            // Dropped bytes are counted as whole frames by integer division.
            this.trimmedFrameCount += (long) (trimBytes / inputAudioFormat.bytesPerFrame);
            this.pendingTrimStartBytes -= trimBytes;
            ((Buffer) byteBuffer).position(position + trimBytes);
            // Nothing is output until the whole start trim has been skipped.
            if (this.pendingTrimStartBytes <= 0) {
                remaining -= trimBytes;
                // Keep the most recent bytes in endBuffer so they can be trimmed at the end of the stream.
                int outputSize = this.endBufferSize + remaining - this.endBuffer.length;
                ByteBuffer output = replaceOutputBuffer(outputSize);
                int endBufferBytesToOutput = CommonUtils.constrainValue(outputSize, 0, this.endBufferSize);
                output.put(this.endBuffer, 0, endBufferBytesToOutput);
                int inputBytesToOutput = CommonUtils.constrainValue(outputSize - endBufferBytesToOutput, 0, remaining);
                ((Buffer) byteBuffer).limit(byteBuffer.position() + inputBytesToOutput);
                output.put(byteBuffer);
                ((Buffer) byteBuffer).limit(limit);
                remaining -= inputBytesToOutput;
                this.endBufferSize -= endBufferBytesToOutput;
                // Held bytes not sent shift to the front before the rest of the input is appended
                // behind them.
                System.arraycopy(this.endBuffer, endBufferBytesToOutput, this.endBuffer, 0, this.endBufferSize);
                byteBuffer.get(this.endBuffer, this.endBufferSize, remaining);
                this.endBufferSize += remaining;
                ((Buffer) output).flip();
            }
        }
    }

    @Override
    public final ByteBuffer ICustomTabsCallback() {
        // Held bytes are released as one last output buffer, and the count is cleared so they are
        // sent only once.
        if (super.extraCallback() && this.endBufferSize > 0) {
            ByteBuffer output = replaceOutputBuffer(this.endBufferSize);
            output.put(this.endBuffer, 0, this.endBufferSize);
            ((Buffer) output).flip();
            this.endBufferSize = 0;
        }
        return super.ICustomTabsCallback();
    }

    @Override
    public final boolean extraCallback() {
        // Not finished while held bytes still wait to be output.
        return super.extraCallback() && this.endBufferSize == 0;
    }

    @Override
    protected final void onQueueEndOfStream() {
        if (this.reconfigurationPending) {
            int length = this.endBufferSize;
            if (length > 0) {
                // The held end bytes are discarded here and counted as trimmed frames.
                this.trimmedFrameCount += (long) (length / inputAudioFormat.bytesPerFrame);
            }
            this.endBufferSize = 0;
        }
    }

    @Override
    protected final void onFlush() {
        // New trim sizes are applied using the current input frame size; a flush with no pending
        // reconfiguration keeps the existing sizes but still discards held bytes.
        if (this.reconfigurationPending) {
            this.reconfigurationPending = false;
            int bytesPerFrame = inputAudioFormat.bytesPerFrame;
            this.endBuffer = new byte[this.trimEndFrames * bytesPerFrame];
            this.pendingTrimStartBytes = this.trimStartFrames * bytesPerFrame;
        }
        this.endBufferSize = 0;
    }

    @Override
    protected final void onReset() {
        // Releases the held-byte array; onFlush after a new configuration allocates it again.
        this.endBuffer = CommonUtils.EMPTY_BYTE_ARRAY;
    }
}
