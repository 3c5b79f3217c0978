/*
 * Describes how far a seek may move from the requested position to land on a sync point, as
 * tolerances before and after it in microseconds. The constants cover exact seeks (both zero), any
 * tolerance (both Long.MAX_VALUE), and next-sync-only or previous-sync-only windows.
 * resolveSeekPositionUs chooses between two candidate sync positions inside that window. equals
 * and hashCode use both tolerances.
 */
package o;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import androidx.annotation.Nullable;

public final class SeekParameters {
    public static final SeekParameters ANY_TOLERANCE = new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekParameters DEFAULT = new SeekParameters(0, 0);
    public static final SeekParameters EXACT_DEFAULT = DEFAULT;
    public static final SeekParameters NEXT_SYNC_TOLERANCE = new SeekParameters(0, Long.MAX_VALUE);
    public static final SeekParameters PREVIOUS_SYNC_TOLERANCE = new SeekParameters(Long.MAX_VALUE, 0);
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        // Negative tolerances make checkArgument throw IllegalArgumentException.
        Assertions.checkArgument(toleranceBeforeUs >= 0);
        Assertions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        // Zero tolerances mean an exact seek, so both sync points are ignored.
        if (this.toleranceBeforeUs == 0 && this.toleranceAfterUs == 0) {
            return positionUs;
        }
        // Overflow is clamped rather than wrapped: a Long.MAX_VALUE tolerance makes minPositionUs
        // Long.MIN_VALUE, which admits every earlier sync point.
        long minPositionUs = Util.subtractWithOverflowDefault(positionUs, this.toleranceBeforeUs, Long.MIN_VALUE);
        long maxPositionUs = Util.addWithOverflowDefault(positionUs, this.toleranceAfterUs, Long.MAX_VALUE);
        boolean secondSyncPositionValid = false;
        boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        if (minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs) {
            secondSyncPositionValid = true;
        }
        // When both lie inside the window the closer one wins, and ties go to firstSyncUs:
        // position 1000, a 500 window each side, and syncs 800 and 1300 give 800, since 200 is
        // less than 300.
        if (firstSyncPositionValid && secondSyncPositionValid) {
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        } else if (firstSyncPositionValid) {
            return firstSyncUs;
        } else {
            // If neither sync point fits, the earliest allowed position is returned: position
            // 1000, 100 before, 0 after, and syncs 0 and 2000 give 900.
            return secondSyncPositionValid ? secondSyncUs : minPositionUs;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SeekParameters other = (SeekParameters) obj;
        if (this.toleranceBeforeUs == other.toleranceBeforeUs && this.toleranceAfterUs == other.toleranceAfterUs) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Both longs are truncated to int before combining; equal objects still always produce
        // equal hashes.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
