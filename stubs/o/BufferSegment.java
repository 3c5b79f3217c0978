// Stands in for Okio's Segment (okio.Segment, package-private) under the release's name o.BufferSegment: 8192 bytes
// read from pos up to limit, linked into an o.SegmentedBuffer.
package o;

final class BufferSegment {
    static final int SIZE = 8192;
    final byte[] data = new byte[SIZE];
    int pos;
    int limit;
    BufferSegment next;
    BufferSegment prev;

    // Unlinks this segment and returns its successor, or null if it was the only one.
    BufferSegment pop() {
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
