/*
 * Reads a DRM session's key status map and pulls out the remaining license and playback durations
 * as a pair of longs. A missing or non-numeric entry becomes the unset value instead.
 */
package o;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class DrmSessionInfo {
    @Nullable
    public static Pair<Long, Long> getDurationsRemaining(DrmSession drmSession) {
        Map<String, String> keyStatus = drmSession.queryKeyStatus();
        // A null status map gives a null pair, not a pair of unset values.
        if (keyStatus == null) {
            return null;
        } else {
            long licenseDurationRemaining = getLongValue(keyStatus, "LicenseDurationRemaining");
            long playbackDurationRemaining = getLongValue(keyStatus, "PlaybackDurationRemaining");
            return new Pair<>(licenseDurationRemaining, playbackDurationRemaining);
        }
    }

    private static long getLongValue(Map<String, String> keyStatus, String key) {
        if (keyStatus != null) {
            try {
                String value = keyStatus.get(key);
                if (value != null) {
                    // Long.parseLong throws NumberFormatException for text such as decimals or an
                    // empty string, and the catch below absorbs it.
                    return Long.parseLong(value);
                }
            } catch (NumberFormatException e) {
                // Not a number, fall through to the unset value.
            }

        }
        // The unset value, one above Long.MIN_VALUE, stands in for any absent or unparsable entry.
        return -9223372036854775807L;
    }
}
