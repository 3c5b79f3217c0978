// Stands in for Okio's SegmentPool (okio.SegmentPool, package-private) under the release's name o.SegmentRecycler:
// keeps up to 64 KiB of unused o.BufferSegment for reuse.
package o;

/**
 * Keeps freed segments in one static list capped at 64 KiB, but without Okio SegmentPool's check
 * that returns early on shared segments.
 */
final class SegmentRecycler {
    private static final long MAX_SIZE = 64 * 1024;
    private static BufferSegment next;
    private static long byteCount;

    private SegmentRecycler() {
    }

    static BufferSegment take() {
        synchronized (SegmentRecycler.class) {
            if (next != null) {
                BufferSegment result = next;
                next = result.next;
                result.next = null;
                byteCount -= BufferSegment.SIZE;
                return result;
            }
        }
        return new BufferSegment();
    }

    static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        synchronized (SegmentRecycler.class) {
            if (byteCount + BufferSegment.SIZE > MAX_SIZE) {
                return;
            }
            byteCount += BufferSegment.SIZE;
            segment.next = next;
            segment.pos = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
