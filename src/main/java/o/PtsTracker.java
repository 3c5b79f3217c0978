package o;

import androidx.annotation.GuardedBy;

/**
 * A class for tracking the timestamps in a PTS wrapped stream.
 */
public final class PtsTracker {
    /**
     * All three fields are read and written only while holding this object's monitor.
     */
    @GuardedBy("this") private long lastTimeUs;
    @GuardedBy("this") private long firstSampleTimeUs;
    @GuardedBy("this") private long timeOffsetUs;
    /**
     * Per-thread reference time, read only when firstSampleTimeUs is Long.MAX_VALUE - 1.
     */
    private final ThreadLocal<Long> threadReferenceTimeUs;

    /**
     * Creates a tracker for the given first sample time, in microseconds.
     */
    public PtsTracker(long firstSampleTimeUs) {
        threadReferenceTimeUs = new ThreadLocal<>();
        reset(firstSampleTimeUs);
    }

    /**
     * Gets the time of the first known sample in microseconds, or -9223372036854775807 if no
     * first sample time is known.
     */
    public long getFirstSampleTimeUs() {
        synchronized (this) {
            // -9223372036854775807 (Long.MIN_VALUE + 1) serves throughout as the unset time.
            // Long.MAX_VALUE and Long.MAX_VALUE - 1 are markers, not real sample times.
            return firstSampleTimeUs == Long.MAX_VALUE || firstSampleTimeUs == Long.MAX_VALUE - 1
                    ? -9223372036854775807L
                    : firstSampleTimeUs;
        }
    }

    /** Gets the most recent adjusted timestamp in microseconds. */
    public long getLastAdjustedTimeUs() {
        synchronized (this) {
            return lastTimeUs == -9223372036854775807L
                    ? getFirstSampleTimeUs()
                    : lastTimeUs + timeOffsetUs;
        }
    }

    /** Returns the offset, in microseconds, added to sample times. */
    public long getTimeOffsetUs() {
        synchronized (this) {
            return timeOffsetUs;
        }
    }

    /**
     * Sets the sample time offset, in microseconds, of the first sample time.
     *
     * @param firstSampleTimeUs The sample time offset, in microseconds, of the first sample.
     */
    public void reset(long firstSampleTimeUs) {
        synchronized (this) {
            this.firstSampleTimeUs = firstSampleTimeUs;
            // Long.MAX_VALUE means no adjustment (offset 0). Any other value leaves the offset
            // unset until the first sample fixes it.
            timeOffsetUs = firstSampleTimeUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
            lastTimeUs = -9223372036854775807L;
        }
    }

    /**
     * Moves a PTS value into the wrap cycle nearest the last sample, then converts it to
     * microseconds and adjusts it.
     *
     * @param pts Value of the 33-bit PTS wrapped sample to process.
     * @return The adjusted timestamp in microseconds.
     */
    public long adjustPts(long pts) {
        synchronized (this) {
            if (pts == -9223372036854775807L) {
                return -9223372036854775807L;
            } else if (lastTimeUs != -9223372036854775807L) {
                long lastPts = usToPts(lastTimeUs);
                // 8589934592 is 2^33, one PTS cycle. Adding 2^32 (half a cycle) before dividing
                // rounds to the nearest cycle. For example, lastPts 8589934000 gives wrapCount 1,
                // so pts 100 becomes 8589934692.
                long wrapCount = (4294967296L + lastPts) / 8589934592L;
                long previousCyclePts = (wrapCount - 1L) * 8589934592L + pts;
                pts += wrapCount * 8589934592L;
                // The previous cycle wins when it lies closer to the last sample, which keeps
                // small backward steps across a wrap from jumping a whole cycle ahead.
                if (Math.abs(previousCyclePts - lastPts) < Math.abs(pts - lastPts)) {
                    pts = previousCyclePts;
                }
            }
            return adjustTimeUs(ptsToUs(pts));
        }
    }

    public long adjustTimeUs(long timeUs) {
        synchronized (this) {
            if (timeUs == -9223372036854775807L) {
                return -9223372036854775807L;
            } else {
                if (timeOffsetUs == -9223372036854775807L) {
                    long referenceTimeUs = this.firstSampleTimeUs;
                    if (referenceTimeUs == Long.MAX_VALUE - 1) {
                        referenceTimeUs = CollapsibleActionView.extraCallbackWithResult(threadReferenceTimeUs.get()).longValue();
                    }
                    timeOffsetUs = referenceTimeUs - timeUs;
                    // The offset is fixed once, by the first non-unset sample; any thread waiting
                    // on this object is woken.
                    notifyAll();
                }
                this.lastTimeUs = timeUs;
                return timeUs + timeOffsetUs;
            }
        }
    }

    /**
     * Converts a 90 kHz timestamp to a timestamp in microseconds.
     *
     * @param pts A 90 kHz timestamp.
     * @return The converted timestamp in microseconds.
     */
    public static long ptsToUs(long pts) {
        // 90000 ticks equal 1000000 us, so 9 ticks become 100 us. Division truncates, and pts
        // above about 9.2e12 overflows.
        return (pts * 1000000L) / 90000L;
    }

    /**
     * Converts a timestamp in microseconds to a 90 kHz timestamp.
     *
     * @param timeUs A timestamp in microseconds.
     * @return The timestamp as a value at a frequency of 90 kHz.
     */
    public static long usToPts(long timeUs) {
        return (timeUs * 90000L) / 1000000L;
    }
}
