/*
 * Changes the speed, pitch and optionally the sample rate of PCM audio in an ExoPlayer processor
 * chain by passing samples through a TimeStretcher. configure only records formats; they and any
 * speed or pitch change take effect in flush, which rebuilds the stretcher when an update is
 * pending. queueInput feeds the stretcher, getOutput drains it into a reused direct buffer, and
 * reset returns all state to unset.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedPitchAudioProcessor implements AudioProcessor {
    private float speed = 1f;
    private float pitch = 1f;
    /**
     * configure writes pendingInputFormat and outputFormat; flush copies them into inputFormat and
     * activeFormat, which the stretcher and the duration math then use.
     */
    private AudioProcessor.AudioFormat pendingInputFormat;
    private AudioProcessor.AudioFormat inputFormat;
    private AudioProcessor.AudioFormat outputFormat;
    private AudioProcessor.AudioFormat activeFormat;
    private ByteBuffer buffer;
    private ShortBuffer shortBuffer;
    private ByteBuffer outputBuffer;
    private int outputSampleRate;
    /**
     * Set when speed, pitch or format change. A new TimeStretcher is built only on the next
     * flush.
     */
    private boolean pendingSonicUpdate;
    @Nullable
    private TimeStretcher sonic;
    private long inputBytes;
    private long outputFrames;

    public SpeedPitchAudioProcessor() {
        pendingInputFormat = AudioProcessor.AudioFormat.NOT_SET;
        inputFormat = AudioProcessor.AudioFormat.NOT_SET;
        outputFormat = AudioProcessor.AudioFormat.NOT_SET;
        activeFormat = AudioProcessor.AudioFormat.NOT_SET;
        buffer = AudioProcessor.EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        outputSampleRate = -1;
    }

    public void setSpeed(float speed) {
        if (this.speed != speed) {
            this.speed = speed;
            pendingSonicUpdate = true;
        }
    }

    public void setPitch(float pitch) {
        if (this.pitch != pitch) {
            this.pitch = pitch;
            pendingSonicUpdate = true;
        }
    }

    public long getDurationAfterProcessing(long durationUs) {
        // From 1024 units of output on, consumed input over output, with both sample rates
        // multiplied in when they differ, goes to TimeMath.scale; before that the duration is just
        // multiplied by speed, so speed 2 turns 1,000,000 us into 2,000,000.
        if (outputFrames >= 1024L) {
            long outputSize = inputBytes - NullChecks.checkNotNull(sonic).getPendingInputSize();

            if (activeFormat.sampleRate == inputFormat.sampleRate) {
                return TimeMath.scale(durationUs, outputSize, outputFrames);
            } else {
                return TimeMath.scale(durationUs, outputSize * activeFormat.sampleRate, outputFrames * (long) inputFormat.sampleRate);
            }
        } else {
            return (long) ((double) speed * (double) durationUs);
        }
    }

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Only encoding 2 is accepted and the output keeps encoding 2; an outputSampleRate of -1
        // means the input rate is kept.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        } else {
            int outputSampleRateHz = outputSampleRate == -1 ? inputAudioFormat.sampleRate : outputSampleRate;
            pendingInputFormat = inputAudioFormat;
            // Channel count is kept and only the sample rate may change. Nothing takes effect
            // until flush.
            outputFormat = new AudioProcessor.AudioFormat(outputSampleRateHz, inputAudioFormat.channelCount, 2);
            pendingSonicUpdate = true;
            return outputFormat;
        }
    }

    @Override
    public boolean isActive() {
        // True only once configure has set a real output rate and speed or pitch is off 1 by at
        // least 0.0001 or the rate changes; speed 1.00005 at an unchanged rate stays inactive.
        return outputFormat.sampleRate != -1 && (Math.abs(speed - 1f) >= 0.0001f || Math.abs(pitch - 1f) >= 0.0001f || outputFormat.sampleRate != pendingInputFormat.sampleRate);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }

        // The stretcher must have been built by an active flush before input is queued.
        TimeStretcher sonic = NullChecks.checkNotNull(this.sonic);
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
        int inputSize = inputBuffer.remaining();
        inputBytes += (long) inputSize;

        // asShortBuffer gives a view with its own position, so writeInput leaves inputBuffer
        // untouched; moving its position by hand marks all queued bytes consumed.
        sonic.writeInput(shortBuffer);
        ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
    }

    @Override
    public void queueEndOfStream() {
        if (sonic != null) {
            sonic.endInput();
        }
        // Marks end of input. isEnded then waits for the stretcher to drain.
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        if (sonic != null) {
            int outputSize = sonic.getOutputSize();

            if (outputSize > 0) {
                // The direct buffer is reused while big enough and replaced only when output
                // outgrows it, so it never shrinks; clearing both views rewinds them before
                // readOutput fills the short view.
                if (buffer.capacity() < outputSize) {
                    buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    shortBuffer = buffer.asShortBuffer();
                } else {
                    ((Buffer) buffer).clear();
                    ((Buffer) shortBuffer).clear();
                }

                sonic.readOutput(shortBuffer);
                outputFrames += (long) outputSize;
                ((Buffer) buffer).limit(outputSize);
                outputBuffer = buffer;
            }
        }

        // Output is handed out once and the field falls back to EMPTY_BUFFER; the same backing
        // buffer is refilled by the next getOutput that has data, so callers must consume it
        // first.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;

        return outputBuffer;
    }

    private boolean inputEnded;

    @Override
    public boolean isEnded() {
        return inputEnded && (sonic == null || sonic.getOutputSize() == 0);
    }

    @Override
    public void flush() {
        // Pending formats take effect only on an active flush, and the stretcher is rebuilt only
        // when a setting changed; the output, counters and end flag reset either way.
        if (isActive()) {
            inputFormat = pendingInputFormat;
            activeFormat = outputFormat;

            if (pendingSonicUpdate) {
                sonic = new TimeStretcher(inputFormat.sampleRate, inputFormat.channelCount, speed, pitch, activeFormat.sampleRate);
            } else {
                if (sonic != null) {
                    sonic.flushBuffers();
                }
            }
        }
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputBytes = 0L;
        outputFrames = 0L;
        inputEnded = false;
    }

    @Override
    public void reset() {
        // Unlike flush, reset drops the stretcher and puts speed and pitch back to 1, so configure
        // and flush must run again before queueInput.
        speed = 1f;
        pitch = 1f;
        pendingInputFormat = AudioProcessor.AudioFormat.NOT_SET;
        inputFormat = AudioProcessor.AudioFormat.NOT_SET;
        outputFormat = AudioProcessor.AudioFormat.NOT_SET;
        activeFormat = AudioProcessor.AudioFormat.NOT_SET;
        buffer = AudioProcessor.EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        outputSampleRate = -1;
        pendingSonicUpdate = false;
        sonic = null;
        inputBytes = 0L;
        outputFrames = 0L;
        inputEnded = false;
    }
}
