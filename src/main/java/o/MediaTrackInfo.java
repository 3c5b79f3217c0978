/*
 * Immutable description of one media track: ids, timescales, duration, format, transformation,
 * length field size and optional edit lists, with its samples reachable only by index.
 */
package o;

import androidx.annotation.Nullable;

public final class MediaTrackInfo {

    public final int trackId;

    public final int trackType;

    public final long timescale;

    public final long movieTimescale;

    public final long durationUs;

    public final openOptionsMenu format;

    public final int transformation;

    @Nullable
    private final createConfigurationContext[] samples;

    public final int lengthFieldSize;

    @Nullable
    public final long[] editDurations;

    @Nullable
    public final long[] editMediaTimes;

    /**
     * Arrays are stored as given, not copied, so later changes by the caller show through.
     */
    public MediaTrackInfo(int trackId, int trackType, long timescale, long movieTimescale, long durationUs, openOptionsMenu format, int transformation, @Nullable createConfigurationContext[] samples, int lengthFieldSize, @Nullable long[] editDurations, @Nullable long[] editMediaTimes) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.timescale = timescale;
        this.movieTimescale = movieTimescale;
        this.durationUs = durationUs;
        this.format = format;
        this.transformation = transformation;
        this.samples = samples;
        this.lengthFieldSize = lengthFieldSize;
        this.editDurations = editDurations;
        this.editMediaTimes = editMediaTimes;
    }

    /**
     * Returns null when the track was built without samples; an index outside the array throws.
     */
    public @Nullable createConfigurationContext getSample(int index) {
        return samples == null ? null : samples[index];
    }

}
