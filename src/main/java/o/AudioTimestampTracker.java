/*
 * Tracks an AudioTrack's hardware timestamps with a five-state machine that decides how often
 * pollTimestamp actually queries the track. The nested wrapper reads AudioTrack.getTimestamp and
 * extends its frame position past 32 bits. The outer class moves between states 0 to 4 when a poll
 * succeeds or fails and when pause, resume or reset is called. setState is the only writer of
 * state and also sets the poll interval for the new state, so every transition changes how soon
 * the next query may happen.
 */
package o;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

final class AudioTimestampTracker
{
    @Nullable
    private final AudioTimestampWrapper audioTimestamp;
    /**
     * Argument of the last poll that queried the track; it is zeroed whenever state 0 is entered.
     */
    private long lastPositionUs;
    /**
     * Frame position recorded on entering state 1, or -1 after reset; state 2 is entered once a
     * later position is greater than it.
     */
    private long lastRebaseUs;
    /**
     * Microseconds from System.nanoTime() at the moment state 0 was last entered.
     */
    private long stateStartUs;
    /**
     * Minimum gap between queries, set by setState: 10000 in states 0 and 1, 500000 in state 4,
     * and 10000000 in states 2 and 3.
     */
    private long stateTimeoutUs;
    private int state;
    
    public AudioTimestampTracker(final AudioTrack audioTrack) {
        // Without the wrapper the tracker stays in state 3, because reset never leaves it, and
        // pollTimestamp returns false.
        if (playSequentially.ICustomTabsCallback$Stub >= 19) {
            this.audioTimestamp = new AudioTimestampWrapper(audioTrack);
            this.reset();
        }
        else {
            this.audioTimestamp = null;
            this.setState(3);
        }
    }
    
    @TargetApi(19)
    public boolean pollTimestamp(final long lastPositionUs) {
        // Calls closer together than stateTimeoutUs return false without querying; e.g. in state 1
        // with the last query at 20000, an argument of 25000 is skipped and one of 30000 queries.
        if (this.audioTimestamp != null && lastPositionUs - this.lastPositionUs >= this.stateTimeoutUs) {
            this.lastPositionUs = lastPositionUs;
            final boolean updateFramePosition = this.audioTimestamp.updateFramePosition();
            switch (this.state) {
                default: {
                    throw new IllegalStateException();
                }
                case 4: {
                    return updateFramePosition;
                }
                case 3: {
                    if (updateFramePosition) {
                        this.reset();
                        return updateFramePosition;
                    }
                    return updateFramePosition;
                }
                case 2: {
                    if (!updateFramePosition) {
                        this.reset();
                        return updateFramePosition;
                    }
                    return updateFramePosition;
                }
                case 1: {
                    if (updateFramePosition) {
                        // Move to state 2 only once the frame position has passed the one recorded
                        // on entering state 1.
                        if (this.audioTimestamp.getPositionUs() > this.lastRebaseUs) {
                            this.setState(2);
                        }
                        return updateFramePosition;
                    }
                    this.reset();
                    return updateFramePosition;
                }
                case 0: {
                    if (!updateFramePosition) {
                        // After more than 500000 since stateStartUs with no timestamp, the tracker
                        // falls back to state 3 and its 10000000 interval.
                        if (lastPositionUs - this.stateStartUs > 500000L) {
                            this.setState(3);
                        }
                        return updateFramePosition;
                    }
                    if (this.audioTimestamp.getSystemTimeUs() >= this.stateStartUs) {
                        // The accepted timestamp's position becomes the baseline that state 1
                        // compares against.
                        this.lastRebaseUs = this.audioTimestamp.getPositionUs();
                        this.setState(1);
                        return updateFramePosition;
                    }
                    // A timestamp taken before the current state began is not reported.
                    return false;
                }
            }
        }
        return false;
    }
    
    public void pause() {
        this.setState(4);
    }
    
    public void resume() {
        // Only the paused state is left here; in any other state resume does nothing.
        if (this.state == 4) {
            this.reset();
        }
    }
    
    public boolean isStalled() {
        // True only in state 2, which is reached after at least two successful queries where the
        // position advanced.
        return this.state == 2;
    }
    
    public void reset() {
        if (this.audioTimestamp != null) {
            this.setState(0);
        }
    }
    
    @TargetApi(19)
    public long getSystemTimeUs() {
        long systemTimeUs;
        if (this.audioTimestamp != null) {
            systemTimeUs = this.audioTimestamp.getSystemTimeUs();
        }
        else {
            // Long.MIN_VALUE + 1 is returned when no wrapper exists.
            systemTimeUs = -9223372036854775807L;
        }
        return systemTimeUs;
    }
    
    @TargetApi(19)
    public long getPositionUs() {
        long positionUs;
        if (this.audioTimestamp != null) {
            positionUs = this.audioTimestamp.getPositionUs();
        }
        else {
            positionUs = -1L;
        }
        return positionUs;
    }
    
    private void setState(final int state) {
        this.state = state;
        switch (state) {
            default: {
                throw new IllegalStateException();
            }
            case 4: {
                this.stateTimeoutUs = 500000L;
                break;
            }
            case 3:
            case 2: {
                this.stateTimeoutUs = 10000000L;
                break;
            }
            case 1: {
                this.stateTimeoutUs = 10000L;
                break;
            }
            case 0: {
                // Clearing lastPositionUs lets the next poll query at once, unless its argument is
                // below 10000.
                this.lastPositionUs = 0L;
                this.lastRebaseUs = -1L;
                this.stateStartUs = System.nanoTime() / 1000L;
                this.stateTimeoutUs = 10000L;
                break;
            }
        }
    }
    
    @RequiresApi(19)
    static final class AudioTimestampWrapper
    {
        private final AudioTimestamp audioTimestamp;
        private final AudioTrack audioTrack;
        private long lastFramePosition;
        private long positionUs;
        private long wrapCount;
        
        public AudioTimestampWrapper(final AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            this.audioTimestamp = new AudioTimestamp();
        }
        
        // Counts wrap-arounds of the frame position to extend it beyond 32 bits.
        public boolean updateFramePosition() {
            final boolean timestamp = this.audioTrack.getTimestamp(this.audioTimestamp);
            if (timestamp) {
                final long framePosition = this.audioTimestamp.framePosition;
                // A frame position lower than the previous one counts as a wrap: e.g. previous
                // 4294967290 and new 5 raise wrapCount to 1, giving 5 + 4294967296 = 4294967301.
                if (this.lastFramePosition > framePosition) {
                    ++this.wrapCount;
                }
                this.lastFramePosition = framePosition;
                this.positionUs = framePosition + (this.wrapCount << 32);
            }
            return timestamp;
        }
        
        public long getSystemTimeUs() {
            // Converts the timestamp's nanoTime to microseconds by integer division.
            return this.audioTimestamp.nanoTime / 1000L;
        }
        
        public long getPositionUs() {
            // Holds the extended frame count from the last successful query; failed queries leave
            // it unchanged.
            return this.positionUs;
        }
    }
}
