/*
 * Maps playback times in a FLAC stream to byte positions, using the seek table held in a
 * FlacStreamInfo. Each table offset has firstFramePosition added, so the results are absolute
 * positions. getSeekPoints turns the target time into a sample index, finds the nearest table
 * entry at or before it, and returns that point alone or together with the next entry. The stream
 * info must carry a non-null seek table before getSeekPoints is called, while duration and
 * seekability need no table.
 */
package app;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class FlacSeekMap implements SeekMap {

    private final FlacStreamInfo streamInfo;
    private final long firstFramePosition;

    public FlacSeekMap(FlacStreamInfo streamInfo, long firstFramePosition) {
        this.streamInfo = streamInfo;
        this.firstFramePosition = firstFramePosition;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return streamInfo.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        Assertions.checkNotNull(streamInfo.seekTable);
        FlacStreamInfo streamInfo = this.streamInfo;
        FlacStreamInfo.SeekTable seekTable = streamInfo.seekTable;
        long[] sampleNumbers = seekTable.sampleNumbers;
        long[] offsets = seekTable.offsets;

        // Seek point at or before the target; the following one is added when it is not an exact match.
        int index = Util.binarySearchFloor(sampleNumbers, streamInfo.getSampleIndex(timeUs),
                true, false);
        SeekPoint seekPoint = toSeekPoint(index == -1 ? 0 : sampleNumbers[index],
                index == -1 ? 0 : offsets[index]);
        // A single point is returned on an exact time match or when the floor is the last table
        // entry, because there is no next entry to pair it with.
        if (seekPoint.timeUs == timeUs || index == sampleNumbers.length - 1) {
            return new SeekPoints(seekPoint);
        }
        SeekPoint secondSeekPoint = toSeekPoint(sampleNumbers[index + 1], offsets[index + 1]);
        return new SeekPoints(seekPoint, secondSeekPoint);
    }

    private SeekPoint toSeekPoint(long sampleNumber, long offset) {
        // Example: sample 88200 at 44100 Hz gives 88200 * 1000000 / 44100 = 2,000,000 us; the
        // integer division truncates.
        long timeUs = (sampleNumber * 1000000L) / streamInfo.sampleRate;
        return new SeekPoint(timeUs, firstFramePosition + offset);
    }

}
