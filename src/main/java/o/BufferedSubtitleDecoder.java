/*
 * Decodes one subtitle sample at a time through a state machine over a single reusable input
 * buffer. State 0 means the input is free, 1 means dequeueInputBuffer handed it out, and 2 means
 * it was queued back and awaits decoding. dequeueOutputBuffer does the decoding: it turns the
 * bytes into cues with CueBytesDecoder, wraps them in a SubtitleOutput stamped with the sample
 * time, and returns the decoder to state 0. Two output buffers circulate through a deque, and each
 * one returns to it through its ICustomTabsCallback$Default override.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public final class BufferedSubtitleDecoder implements TextDecoder {
    private final TextInputBuffer inputBuffer;
    private final CueBytesDecoder cueDecoder;
    /**
     * Pool of output buffers not held by a caller; it holds at most two, so once both are out
     * dequeueOutputBuffer returns null.
     */
    private final Deque<TextOutputBuffer> availableOutputBuffers;
    private int state;
    private boolean released;

    public BufferedSubtitleDecoder() {
        this.cueDecoder = new CueBytesDecoder();
        this.inputBuffer = new TextInputBuffer();
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; ++i) {
            this.availableOutputBuffers.addFirst(new TextOutputBuffer() {
                @Override
                public void ICustomTabsCallback$Default() {
                    BufferedSubtitleDecoder.this.releaseOutputBuffer(this);
                }
            });
        }
        this.state = 0;
    }

    @Override
    public void setPositionUs(long positionUs) {
    }

    @Nullable
    @Override
    public TextInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        Checks.checkState(!this.released);
        // Returns null rather than failing while the single input is out or queued; only
        // dequeueOutputBuffer or flush resets state to 0.
        if (this.state != 0) {
            return null;
        }
        this.state = 1;
        return this.inputBuffer;
    }

    @Override
    public void queueInputBuffer(final TextInputBuffer buffer) throws SubtitleDecoderException {
        Checks.checkState(!this.released);
        Checks.checkState(this.state == 1);
        Checks.checkArgument(this.inputBuffer == buffer);
        this.state = 2;
    }

    @Nullable
    @Override
    public TextOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        Checks.checkState(!this.released);
        // Nothing is produced until an input is queued (state 2), and while both output buffers
        // are out the queued input stays pending.
        if (this.state != 2 || this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        final TextOutputBuffer outputBuffer = this.availableOutputBuffers.removeFirst();
        // When ICustomTabsCallback() is true no bytes are decoded and the output only gets
        // extraCallbackWithResult(4); otherwise the whole backing array is decoded and both
        // content time and cue time are the sample's timeUs.
        if (this.inputBuffer.ICustomTabsCallback()) {
            outputBuffer.extraCallbackWithResult(4);
        }
        else {
            final DecoderInputBuffer decoderInputBuffer = this.inputBuffer;
            outputBuffer.setContent(decoderInputBuffer.timeUs, new SubtitleOutput(decoderInputBuffer.timeUs, this.cueDecoder.decode(Checks.checkNotNull(decoderInputBuffer.data).array())), 0L);
        }
        // Resetting the input and state here is what lets the next dequeueInputBuffer succeed.
        this.inputBuffer.onNavigationEvent();
        this.state = 0;
        return outputBuffer;
    }

    @Override
    public void flush() {
        Checks.checkState(!this.released);
        // Drops any dequeued or queued input; output buffers already handed out stay out until
        // released.
        this.inputBuffer.onNavigationEvent();
        this.state = 0;
    }

    @Override
    public void release() {
        this.released = true;
    }

    private void releaseOutputBuffer(final TextOutputBuffer outputBuffer) {
        // The pool must hold fewer than two buffers and not this one already, so a double release
        // is checked before onNavigationEvent resets the buffer.
        Checks.checkState(this.availableOutputBuffers.size() < 2);
        Checks.checkArgument(!this.availableOutputBuffers.contains(outputBuffer));
        outputBuffer.onNavigationEvent();
        this.availableOutputBuffers.addFirst(outputBuffer);
    }

    /**
     * A single-event subtitle whose cues appear at timeUs and stay. For timeUs 1000, position 999
     * gives next index 0 and no cues, while 1000 gives index -1 and the cues.
     */
    static final class SubtitleOutput implements TimedCues
    {
        private final ReadOnlyList<Cue> cues;
        private final long timeUs;

        public SubtitleOutput(final long timeUs, final ReadOnlyList<Cue> cues) {
            this.timeUs = timeUs;
            this.cues = cues;
        }

        @Override
        public int getNextEventTimeIndex(final long positionUs) {
            return this.timeUs > positionUs ? 0 : -1;
        }

        @Override
        public long getEventTime(final int index) {
            Checks.checkArgument(index == 0);
            return this.timeUs;
        }

        @Override
        public List<Cue> getCues(final long positionUs) {
            return (positionUs >= this.timeUs) ? this.cues : ReadOnlyList.empty();
        }

        @Override
        public int getEventTimeCount() {
            return 1;
        }
    }
}
