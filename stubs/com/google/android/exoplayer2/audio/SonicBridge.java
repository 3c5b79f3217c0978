// Bridge: opens ExoPlayer's package-private Sonic (its constructor, getPendingInputBytes, queueInput, getOutput,
// queueEndOfStream, flush, getOutputSize) to o.TimeStretcher (same package as the served class).
package com.google.android.exoplayer2.audio;

import java.nio.ShortBuffer;

public class SonicBridge {
    private final Sonic sonic;

    public SonicBridge(int inputSampleRateHz, int channelCount, float speed, float pitch, int outputSampleRateHz) {
        this.sonic = new Sonic(inputSampleRateHz, channelCount, speed, pitch, outputSampleRateHz);
    }

    public int getPendingInputBytes() {
        return this.sonic.getPendingInputBytes();
    }

    public void queueInput(ShortBuffer buffer) {
        this.sonic.queueInput(buffer);
    }

    public void getOutput(ShortBuffer buffer) {
        this.sonic.getOutput(buffer);
    }

    public void queueEndOfStream() {
        this.sonic.queueEndOfStream();
    }

    public void flush() {
        this.sonic.flush();
    }

    public int getOutputSize() {
        return this.sonic.getOutputSize();
    }
}
