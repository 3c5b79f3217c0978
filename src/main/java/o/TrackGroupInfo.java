/*
 * Immutable record describing one track within a group: its group and track indices, format,
 * format support level, attached data, start time and duration. The one-argument constructor
 * builds a group-only entry with track index -1, no format or data, support 0, and the same fixed
 * value for both times.
 */
package o;

import androidx.annotation.Nullable;

public final class TrackGroupInfo {
    public final int groupIndex;
    public final int trackIndex;
    public final int formatSupport;
    @Nullable
    public final TrackFormat format;
    @Nullable
    public final Object data;
    public final long startTimeUs;
    public final long durationUs;

    public TrackGroupInfo(int groupIndex) {
        this(groupIndex, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public TrackGroupInfo(int groupIndex, int trackIndex, @Nullable TrackFormat format, int formatSupport, @Nullable Object data, long startTimeUs, long durationUs) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.format = format;
        this.formatSupport = formatSupport;
        this.data = data;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
