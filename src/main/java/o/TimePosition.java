/*
 * Immutable pair of a time in microseconds and a position, compared by value; ZERO holds both at
 * 0.
 */
package o;

import androidx.annotation.Nullable;

public final class TimePosition
{
    public static final TimePosition ZERO;
    public final long position;
    public final long timeUs;
    
    static {
        ZERO = new TimePosition(0L, 0L);
    }
    
    public TimePosition(final long timeUs, final long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
    
    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        // Requires the exact same class, so a subclass instance never equals a TimePosition.
        return this == o || (o != null && TimePosition.class == o.getClass() && this.timeUs == ((TimePosition)o).timeUs && this.position == ((TimePosition)o).position);
    }
    
    @Override
    public int hashCode() {
        // The casts keep the low 32 bits of each value; timeUs 1 and position 2 give 1 * 31 + 2 =
        // 33.
        return (int)this.timeUs * 31 + (int)this.position;
    }
}
