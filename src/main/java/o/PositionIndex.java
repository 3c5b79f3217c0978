/*
 * Seek index pairing times (keys) with positions (values) in two parallel lists, seeded with time
 * 0 at the start position. getPoints looks up a time in keys and getTime looks up a position in
 * values, each through BinarySearch.floorIndex.
 */
package o;

final class PositionIndex implements SeekableStream {
    private long start;
    private final long end;
    private final LongList keys;
    private final LongList values;

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public PositionIndex(long start, long startPosition, long end) {
        this.start = start;
        this.end = end;
        LongList timeList = new LongList();
        this.keys = timeList;
        LongList positionList = new LongList();
        this.values = positionList;
        timeList.add(0L);
        positionList.add(startPosition);
    }

    @Override
    public final long getTime(long j) {
        int index;
        index = BinarySearch.floorIndex(this.values, j, true, true);
        return this.keys.get(index);
    }

    @Override
    public final long getEnd() {
        return this.end;
    }

    @Override
    public final long getStart() {
        return this.start;
    }

    @Override
    public final SeekIndex.Points getPoints(long j) {
        int index;
        index = BinarySearch.floorIndex(this.keys, j, true, true);
        IndexPoint point = new IndexPoint(this.keys.get(index), this.values.get(index));
        // An exact hit or the last entry gives one point, otherwise the next entry is added too;
        // e.g. keys [0, 100000] and time 40000 give both points.
        if (point.time == j || index == this.keys.size() - 1) {
            return new SeekIndex.Points(point);
        }
        LongList times = this.keys;
        int i = index + 1;
        return new SeekIndex.Points(point, new IndexPoint(times.get(i), this.values.get(i)));
    }

    public final void addPoint(long j, long j2) {
        // Skipping covered times keeps keys ascending, each at least 100000 above the one before;
        // after 0, time 50000 is skipped and 150000 is added.
        if (isCovered(j)) {
            return;
        }
        this.keys.add(j);
        this.values.add(j2);
    }

    // True when the time lies less than 100000 after the last indexed time.
    public final boolean isCovered(long j) {
        LongList times = this.keys;
        return j - times.get(times.size() - 1) < 100000;
    }

    final void setStart(long j) {
        this.start = j;
    }
}
