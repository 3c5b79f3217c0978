/*
 * Presents another TimedEvents shifted by an offset: times read from the source gain the offset,
 * and times passed to it lose it first. setSource supplies the source before any query, and clear
 * drops it.
 */
package o;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class OffsetKeyframes extends TimedBuffer implements TimedEvents {
    private long offset;
    @Nullable
    private TimedEvents source;

    public void setSource(long j, TimedEvents events, long j2) {
        this.timestamp = j;
        this.source = events;
        // Long.MAX_VALUE means no explicit offset, so the timestamp is used instead.
        this.offset = j2 != Long.MAX_VALUE ? j2 : j;
    }

    @Override
    public int getTimeCount() {
        return Checks.checkNotNull(this.source).getTimeCount();
    }

    @Override
    public long getTime(int i) {
        // Example: offset 1000 and source time 200 give 1200; getTimeIndex(1200) asks the source
        // about 200.
        return Checks.checkNotNull(this.source).getTime(i) + this.offset;
    }

    @Override
    public int getTimeIndex(long j) {
        return Checks.checkNotNull(this.source).getTimeIndex(j - this.offset);
    }

    @Override
    public List<TimedItem> getItemsAt(long j) {
        return Checks.checkNotNull(this.source).getItemsAt(j - this.offset);
    }

    @Override
    public void clear() {
        super.clear();
        this.source = null;
    }
}
