/*
 * Pausable ExoPlayer MediaClock. The position is the accumulated base plus, while running, the
 * real time since the last start or reset, scaled by the playback speed. Stopping or changing
 * speed first folds the running span into the base, so time already played keeps the rate it ran
 * at.
 */
package o;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;

public final class Stopwatch implements MediaClock {
    private final Clock clock;
    private long accumulated;
    private PlaybackParameters rate;
    private boolean running;
    private long startTime;

    public Stopwatch(Clock clock) {
        this.clock = clock;
        this.rate = PlaybackParameters.DEFAULT;
    }

    public void start() {
        if (!this.running) {
            this.startTime = this.clock.elapsedRealtime();
            this.running = true;
        }
    }

    public void stop() {
        if (this.running) {
            // Freezes the current position into the base before clearing running; otherwise the
            // running span would be lost.
            reset(getPositionUs());
            this.running = false;
        }
    }

    public void reset(long ms) {
        this.accumulated = ms;
        if (this.running) {
            // Restarts the span at now so time before the reset is not counted twice.
            this.startTime = this.clock.elapsedRealtime();
        }
    }

    @Override
    public long getPositionUs() {
        long elapsedTimeMs = this.accumulated;
        if (this.running) {
            long currentElapsedTime = this.clock.elapsedRealtime() - this.startTime;
            // At speed 1.0 the span is converted directly; at any other speed ExoPlayer scales it.
            elapsedTimeMs += this.rate.speed == 1.0f ? playSequentially.onMessageChannelReady(currentElapsedTime)
                    : this.rate.getMediaTimeUsForPlayoutTimeMs(currentElapsedTime);
        }
        return elapsedTimeMs;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters rate) {
        if (this.running) {
            // Folds in the span at the old speed before the new speed applies.
            reset(getPositionUs());
        }
        this.rate = rate;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return this.rate;
    }
}
