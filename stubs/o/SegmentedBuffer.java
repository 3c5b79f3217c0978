// Stands in for Okio's Buffer (okio.Buffer: final, its segments package-private) under the release's name
// o.SegmentedBuffer: a circular list of o.BufferSegment from head, with the members o.InputStreamSource calls
// (writableSegment, size, setSize) and readByteArray for o.BinderInterface's hand-on to okio.Buffer.
package o;

public final class SegmentedBuffer {
    BufferSegment head;
    private long size;

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    // The tail segment if it has room for minimumCapacity more bytes, else a new tail.
    BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > BufferSegment.SIZE) {
            throw new IllegalArgumentException();
        }
        if (head == null) {
            head = SegmentRecycler.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE) {
            tail = tail.push(SegmentRecycler.take());
        }
        return tail;
    }

    byte[] readByteArray() {
        byte[] bytes = new byte[(int) size];
        int offset = 0;
        while (head != null) {
            BufferSegment segment = head;
            System.arraycopy(segment.data, segment.pos, bytes, offset, segment.limit - segment.pos);
            offset += segment.limit - segment.pos;
            head = segment.pop();
            SegmentRecycler.recycle(segment);
        }
        size = 0L;
        return bytes;
    }
}
