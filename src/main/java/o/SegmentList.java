/*
 * Holds a total duration in microseconds and an ordered list of typed segments, and derives
 * clipping values for a position by walking those segments backwards from the last.
 */
package o;

import androidx.annotation.Nullable;

import java.util.List;

final class SegmentList {
    public final long durationUs;
    public final List<Segment> segments;

    public SegmentList(long durationUs, List<Segment> segments) {
        this.durationUs = durationUs;
        this.segments = segments;
    }

    /**
     * Returns null for fewer than two segments or when no video range was recorded. Each step
     * subtracts the segment's start from the running position. Once a video segment is met, the
     * next step with a nonzero difference records videoStart and videoLength, and segments nearer
     * the front can overwrite them. Example: position 100, segments [end 20] and [video, start 30]
     * give video 70 with length 30.
     */
    @Nullable
    public ClippingResult findClipping(long position) {
        if (this.segments.size() < 2) {
            return null;
        }
        int index = this.segments.size() - 1;
        long firstEnd = -1;
        long firstStart = -1;
        long videoStart = -1;
        long videoLength = -1;
        boolean foundVideo = false;
        // Walks the segments from last to first, stepping the position back for each one
        while (index >= 0) {
            Segment segment = this.segments.get(index);
            foundVideo |= "video/mp4".equals(segment.mimeType);
            long next = 0;
            if (index == 0) {
                position -= segment.endUs;
            } else {
                next = position - segment.startUs;
            }
            if (foundVideo && next != position) {
                videoStart = next;
                videoLength = position - next;
                foundVideo = false;
            }
            if (index == 0) {
                // next is 0 at index 0, so firstStart is always 0. firstEnd is what remains once
                // the first segment's end is subtracted; in the example above that is 50.
                firstStart = next;
                firstEnd = position;
            }
            index--;
            position = next;
        }
        if (videoStart == -1 || videoLength == -1 || firstStart == -1 || firstEnd == -1) {
            return null;
        }
        return new ClippingResult(firstStart, firstEnd, this.durationUs, videoStart, videoLength);
    }

    public static final class Segment {
        public final long endUs;
        public final String mimeType;
        public final String name;
        public final long startUs;

        public Segment(String mimeType, String name, long startUs, long endUs) {
            this.mimeType = mimeType;
            this.name = name;
            this.startUs = startUs;
            this.endUs = endUs;
        }
    }
}
